// Stand-in for the Google Mobile Ads client logger (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class ws {
    private ws() {
    }

    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
