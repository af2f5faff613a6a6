// Stand-in for the Facebook SDK tag holder (not served); no-op.
package t3;

public final class c_2 {
    public static final String a = "c_2";

    private c_2() {
    }
}
