// Stand-in for the Facebook SDK UserSettingsManager (not served); no-op.
package k3;

public final class r0_2 {
    private r0_2() {
    }

    public static boolean b() {
        return false;
    }
}
