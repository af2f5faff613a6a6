// Stand-in for a Google Mobile Ads internal that the copied GMA files (l11, ll1, o00, oo0) use (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public final class tr0 {
    private tr0() {
    }

    public static int E1(int size, zs0 data) {
        return size;
    }

    public static boolean x2(zs0 data, int version, int frameHeaderSize, boolean relaxed) {
        return false;
    }

    public static l2_2 R1(int version, zs0 data, boolean relaxed, int frameHeaderSize, z_2 predicate) {
        return null;
    }

    public static Object r1(int code, String message, Object extra) {
        return null;
    }

    public static adclient.AdErrorInfo t(Throwable error) {
        return new adclient.AdErrorInfo();
    }

    public static adclient.AdErrorInfo s0(Throwable error, Object info) {
        return new adclient.AdErrorInfo();
    }

    public static void B0(int code, String message, Throwable error) {
    }

    public static futures.AsyncResult Z1(Object error) {
        return null;
    }

    public static futures.AsyncResult i2(Object value) {
        return null;
    }
}
