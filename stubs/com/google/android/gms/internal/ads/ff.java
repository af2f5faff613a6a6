// Stand-in for the Google Mobile Ads flag registry (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ff {
    public static final Object w9 = new Object();

    private ff() {
    }

    public static void a(Context context) {
    }
}
