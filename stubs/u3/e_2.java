// Stand-in for the Facebook SDK feature manager (not served); no-op.
package u3;

public class e_2 {
    public static final e_2 a = new e_2();
}
