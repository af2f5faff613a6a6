// Stand-in for the androidx.datastore SingleProcessDataStore that StartupTask kind 0 reads (not served).
package app.startup;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class m0_2 {
    public static final Object k = new Object();
    public static final Set<String> j = new LinkedHashSet<>();

    public Object a() {
        return new File("");
    }
}
