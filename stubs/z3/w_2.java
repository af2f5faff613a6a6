// Stand-in for the Facebook SDK instrument listener registry (not served); no-op.
package z3;

import java.util.ArrayList;
import java.util.Collection;

public final class w_2 {
    public static final Collection e = new ArrayList();

    private w_2() {
    }

    public static void c() {
    }
}
