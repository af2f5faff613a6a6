// Stand-in for the Facebook SDK GraphRequestBatch (not served); no-op.
package k3;

import java.util.Collection;

public class h0_2 {
    public h0_2(Collection requests) {
    }
}
