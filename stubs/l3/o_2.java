// Stand-in for the Facebook SDK InstrumentUtility (not served); no-op.
package l3;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class o_2 {
    private o_2() {
    }

    public static File d() {
        return null;
    }

    public static JSONObject n(String name) {
        return null;
    }

    public static void q(String type, JSONArray reports, k3.d_2 callback) {
    }
}
