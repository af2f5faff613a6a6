// Stand-in for the Facebook SDK feature manager (not served); no-op.
package w3;

public class b_2 {
    public static final b_2 a = new b_2();
    public static boolean b;

    public void b() {
    }
}
