// Stand-in for kotlinx NodeList as sa/a1_2.kt names it.
package sa;

public class i1_2 {
}
