// Stand-in for the Facebook SDK GraphRequest (not served); no-op.
package k3;

public class e0_2 {
    public e0_2(Object accessToken, String graphPath, Object parameters, j0_2 method, n3.c_2 callback) {
    }

    public void d() {
    }
}
