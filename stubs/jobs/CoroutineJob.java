// Stand-in for kotlinx Job as AppEventListener names it.
package jobs;

import context.ContextElement;

public interface CoroutineJob extends ContextElement {
}
