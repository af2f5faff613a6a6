// Stand-in for the Facebook SDK feature manager (not served); no-op.
package r3;

import java.util.concurrent.atomic.AtomicBoolean;

public class j_2 {
    public static final AtomicBoolean b = new AtomicBoolean();

    public static void a() {
    }
}
