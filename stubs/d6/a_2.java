// Stand-in for the helper the Facebook SDK code calls for a stack trace (kotlin ExceptionsKt.stackTraceToString); M hands on to it.
package d6;

import kotlin.ExceptionsKt;

public final class a_2 {
    private a_2() {
    }

    public static String M(Throwable error) {
        return ExceptionsKt.stackTraceToString(error);
    }
}
