// Stand-in for the Facebook SDK CrashShieldHandler (not served); no-op.
package e4;

public final class a_2 {
    public static boolean b;

    private a_2() {
    }

    public static boolean b(Object target) {
        return false;
    }

    public static void a(Object target, Throwable error) {
    }
}
