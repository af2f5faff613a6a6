// Stand-in for the Facebook SDK in-app purchase auto-logging check (not served); no-op.
package t3;

public final class h_2 {
    private h_2() {
    }

    public static boolean a() {
        return false;
    }
}
