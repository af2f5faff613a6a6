// Bridge for kotlin.jvm.internal.Intrinsics under its short name (B is the merged LifecycleKt.getCoroutineScope); hands on to kotlin-stdlib and lifecycle.
package ha;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    private a_2() {
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void m(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void q(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String S(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static LifecycleCoroutineScope B(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
