// Stand-in for kotlin CoroutineContext.Element as AppEventListener names it.
package context;

public interface ContextElement {
    ContextKey getKey();
}
