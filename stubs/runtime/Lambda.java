// Stand-in for kotlin.jvm.internal.Lambda as the copied EmptyListFactory names it.
package runtime;

public abstract class Lambda {
    protected Lambda(int arity) {
    }
}
