// Stand-in for the Facebook SDK crash-shield flag holder (not served); no-op.
package l3;

public final class h_2 {
    public static boolean a_3;

    private h_2() {
    }
}
