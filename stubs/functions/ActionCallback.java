// Stand-in for kotlin Function0 as the copied EmptyListFactory names it.
package functions;

public interface ActionCallback {
    Object invoke();
}
