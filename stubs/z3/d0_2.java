// Stand-in for the Facebook SDK NativeProtocol (not served); no-op.
package z3;

public final class d0_2 {
    private d0_2() {
    }

    public static void p() {
    }
}
