// Bridge for kotlin.Lazy (the synchronized lazy) under its short name; hands on to kotlin.LazyKt.
package y9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class g_2 {
    private final Lazy lazy;

    public g_2(Function0 initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    public final Object a() {
        return lazy.getValue();
    }
}
