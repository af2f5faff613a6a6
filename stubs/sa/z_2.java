// Stand-in for kotlinx DebugStringsKt/JobSupportKt as sa/a1_2.kt names them.
package sa;

public final class z_2 {
    public static final Object j = new Object();

    private z_2() {
    }

    public static String h(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
