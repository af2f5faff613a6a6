// Stand-in for Firebase ComponentContainer (Firebase is not served).
package k;

import java.util.Collections;
import java.util.Set;

public class y3_2 {
    public Set e(y7.s_2 type) {
        // Always empty here, while Firebase returns every registered component of the type.
        return Collections.emptySet();
    }
}
