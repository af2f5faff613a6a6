// Stand-in for kotlin.ResultKt as the copied library files (TaskResultListener, ParcelCreator) name it; hands on to it.
package util;

import kotlin.ResultKt;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
