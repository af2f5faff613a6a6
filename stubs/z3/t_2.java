// Stand-in for the Facebook SDK FetchedAppGateKeepersManager (not served); no-op.
package z3;

public final class t_2 {
    private t_2() {
    }

    public static void c(r_2 check) {
    }
}
