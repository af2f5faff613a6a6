// Stand-in for a Google Mobile Ads internal that the copied GMA files (l11, ll1, o00, oo0) use (play-services-ads is not served).
package com.google.android.gms.internal.ads;

public class zs0 {
    public byte[] a;
    public int b;

    public zs0(int size) {
        this.a = new byte[size];
    }

    public zs0(int size, byte[] data) {
        this.a = data;
    }

    public void d(int limit) {
    }

    public void e(int position) {
    }

    public void f(int bytes) {
    }

    public int h() {
        return 0;
    }

    public int j() {
        return 0;
    }

    public int n() {
        return 0;
    }

    public int o() {
        return 0;
    }

    public int q() {
        return 0;
    }
}
