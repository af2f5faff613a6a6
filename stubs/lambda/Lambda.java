// Stand-in for kotlin.jvm.internal.Lambda as the copied StringCheckLambda names it.
package lambda;

public abstract class Lambda {
    protected Lambda(int arity) {
    }
}
