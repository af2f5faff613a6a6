// Stand-in for kotlinx SafeCollector as AppEventListener names it: its collect context, element by key.
package flow;

import context.ContextElement;
import context.ContextKey;

import java.util.Map;

public class CheckedCollector {
    public Map<ContextKey, ContextElement> collectContext;
}
