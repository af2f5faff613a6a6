// Stand-in for kotlin CoroutineContext.Key as AppEventListener names it.
package context;

public interface ContextKey {
}
