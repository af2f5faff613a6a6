// Stand-in for kotlinx Job.Key as AppEventListener names it.
package jobs;

import context.ContextKey;

public final class JobKeys {
    public static final ContextKey JOB = new ContextKey() {
    };

    private JobKeys() {
    }
}
