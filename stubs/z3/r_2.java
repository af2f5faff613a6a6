// Stand-in for the Facebook SDK feature check (not served); no-op.
package z3;

public class r_2 {
    public r_2(p_2 callback, q_2 feature) {
    }
}
