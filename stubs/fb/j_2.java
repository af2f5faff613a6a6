// Stand-in for the OkHttp RealConnection short name StartupTask kind 5 reads (its handshake).
package fb;

import java.util.Collections;
import java.util.List;

public class j_2 {
    public Handshake e;

    public static class Handshake {
        public List a() {
            return Collections.emptyList();
        }
    }
}
