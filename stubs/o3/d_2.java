// Stand-in for the Facebook SDK feature manager (not served); no-op.
package o3;

import java.util.concurrent.atomic.AtomicBoolean;

public class d_2 {
    public static final AtomicBoolean f = new AtomicBoolean();
}
