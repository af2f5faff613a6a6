// Stand-in for the Google Mobile Ads executors (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class qs {
    public static final Executor a = Runnable::run;
    public static final Executor b = Runnable::run;

    private qs() {
    }
}
