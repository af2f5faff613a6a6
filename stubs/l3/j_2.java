// Stand-in for the Facebook SDK InstrumentData loader (not served); no-op.
package l3;

import java.io.File;

public final class j_2 {
    private j_2() {
    }

    public static b4.c_2 f(File file) {
        return new b4.c_2();
    }
}
