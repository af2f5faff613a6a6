/*
 * Implements en0.f by casting its argument to fl1 and doing nothing else. Each of the three
 * constructors sets a to 0, 1 or 2, and f switches on it, but every branch does the same thing.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements en0 {
    public final int a;

    public ll1() {
        a = 0;
    }

    @Override
    public final void f(Object o) {
        switch (a) {
            case 0:
                {
                    fl1 value = (fl1) o;
                    return;
                }
            case 1:
                {
                    fl1 value = (fl1) o;
                    return;
                }
            default:
                {
                    fl1 value = (fl1) o;
                    return;
                }
        }
    }

    public ll1(int variant) {
        a = 1;
    }

    public ll1(Object source) {
        a = 2;
    }
}
