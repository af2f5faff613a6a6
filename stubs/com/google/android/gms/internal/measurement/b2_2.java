// Stand-in for Firebase measurement log helper (Google Mobile Ads copy) (Firebase is not served).
package com.google.android.gms.internal.measurement;

public final class b2_2 {
    private b2_2() {
    }

    public static void r(String message, int value, String tag) {
    }
}
