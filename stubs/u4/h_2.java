// Stand-in for Firebase remote-config fetch continuation (Firebase is not served).
package u4;

import java.util.Map;

public class h_2 {
    public h_2(c9.h_2 fetchHandler, long minimumFetchInterval, Map headers) {
    }
}
