// Stand-in for kotlin.jvm.internal.Intrinsics as the copied library files (order/*, ParcelCreator) name it; hands on to it.
package base;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
