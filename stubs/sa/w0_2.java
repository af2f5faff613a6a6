// Stand-in for kotlinx Job as sa/a1_2.kt names it.
package sa;

public interface w0_2 {
}
