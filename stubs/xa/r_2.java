// Stand-in for kotlinx Removed (a removal marker) as sa/a1_2.kt names it.
package xa;

public class r_2 {
    public final k_2 a;

    public r_2(k_2 node) {
        this.a = node;
    }
}
