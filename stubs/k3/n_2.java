// Stand-in for the Facebook SDK GraphRequest companion (not served); no-op.
package k3;

import org.json.JSONObject;

public class n_2 {
    public static Object y(Object accessToken, String graphPath, JSONObject params, d_2 callback) {
        return null;
    }
}
