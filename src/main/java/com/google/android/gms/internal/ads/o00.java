package com.google.android.gms.internal.ads;

/**
 * Both callbacks deliberately do nothing.
 */
public final class o00 implements o40 {
    @Override
    public final void I(er0 result) {
    }

    @Override
    public final void x(np request) {
    }
}
