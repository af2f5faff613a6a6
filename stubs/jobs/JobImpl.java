// Stand-in for kotlinx JobSupport as AppEventListener names it (its parent handle).
package jobs;

import context.ContextKey;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class JobImpl implements CoroutineJob {
    public static final AtomicReferenceFieldUpdater<JobImpl, Object> PARENT_HANDLE =
            AtomicReferenceFieldUpdater.newUpdater(JobImpl.class, Object.class, "parentHandle");

    public volatile Object parentHandle;

    @Override
    public ContextKey getKey() {
        return JobKeys.JOB;
    }
}
