// Stand-in for the measurement-library string helper (the build tool's outline of s + i) that VpnTimer calls (not served).
package com.google.android.gms.internal.measurement;

public final class Padding {
    private Padding() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
