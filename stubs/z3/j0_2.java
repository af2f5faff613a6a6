// Stand-in for the Facebook SDK report file filter (not served); no-op.
package z3;

import java.io.File;
import java.io.FilenameFilter;

public class j0_2 implements FilenameFilter {
    public j0_2(int kind) {
    }

    @Override
    public boolean accept(File dir, String name) {
        return false;
    }
}
