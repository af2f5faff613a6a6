// Stand-in for kotlinx Incomplete as sa/a1_2.kt names it.
package sa;

public interface s0_2 {
    boolean a();

    i1_2 h();
}
