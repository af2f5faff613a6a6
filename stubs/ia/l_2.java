// Stand-in for kotlin Function1 as the copied kotlinx JobNode (sa/a1_2.kt) names it.
package ia;

public interface l_2 {
    Object i(Object argument);
}
