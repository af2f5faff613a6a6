// Stand-in for kotlinx JobSupport as sa/a1_2.kt names it (its state).
package sa;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class f1_2 implements w0_2 {
    public static final AtomicReferenceFieldUpdater<f1_2, Object> a =
            AtomicReferenceFieldUpdater.newUpdater(f1_2.class, Object.class, "_state");

    public volatile Object _state = z_2.j;

    public final Object C() {
        return _state;
    }
}
