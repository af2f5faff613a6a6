// Stand-in for the Facebook SDK Logger companion (not served); no-op.
package z3;

public final class a0_2 {
    public static final d2.o_2 d = new d2.o_2();

    private a0_2() {
    }
}
