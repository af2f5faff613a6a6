// Stand-in for Firebase Analytics logEvent call (Firebase is not served).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class q1_2 {
    public q1_2(e1_2 analytics, String origin, String name, Bundle params, boolean fromApp) {
    }
}
