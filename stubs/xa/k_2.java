// Stand-in for kotlinx LockFreeLinkedListNode as sa/a1_2.kt names it (internal in kotlinx).
package xa;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class k_2 {
    public static final AtomicReferenceFieldUpdater<k_2, Object> a =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<k_2, Object> c =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "_removedRef");

    public volatile Object _next = this;
    public volatile Object _removedRef;

    public final Object l() {
        return _next;
    }

    public final void j() {
    }
}
