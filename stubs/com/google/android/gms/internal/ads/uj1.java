// Stand-in for gms Tasks.call(executor, callable) as the Google Mobile Ads code names it (not served); nothing is called.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class uj1 {
    private uj1() {
    }

    public static Object c(Callable callable, Executor executor) {
        return null;
    }
}
