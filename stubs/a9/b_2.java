// Stand-in for Firebase platforminfo DefaultUserAgentPublisher (Firebase is not served).
package a9;

import java.util.Set;

public class b_2 {
    public b_2(Set libraries, c_2 registrar) {
    }
}
