// Stand-in for kotlinx DisposableHandle as sa/a1_2.kt names it.
package sa;

public interface i0_2 {
    void c();
}
