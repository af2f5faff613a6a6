/*
 * Wraps a non-null Throwable; b is one shared instance holding a FallbackFailure.
 */
package com.google.android.gms.internal.ads;

import failure.FallbackFailure;

public final class l11 {
    public static final l11 b = new l11(new FallbackFailure());
    public final Throwable a;

    public l11(Throwable throwable) {
        throwable.getClass();
        this.a = throwable;
    }
}
