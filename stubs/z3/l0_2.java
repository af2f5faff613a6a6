// Stand-in for the Facebook SDK Validate / Utility (not served); no-op.
package z3;

import k3.h0_2;

public final class l0_2 {
    private l0_2() {
    }

    public static void E(String value, String name) {
    }

    public static void L(Runnable task) {
    }

    public static boolean x() {
        return false;
    }

    public static void F(h0_2 batch) {
    }
}
