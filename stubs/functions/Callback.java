// Stand-in for kotlin Function1 as the copied StringCheckLambda names it.
package functions;

public interface Callback {
    Object invoke(Object argument);
}
