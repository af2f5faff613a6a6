// Stand-in for the Facebook SDK ANR detector (not served); no-op.
package c4;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final AtomicBoolean a = new AtomicBoolean();

    private c_2() {
    }

    public static void a() {
    }
}
