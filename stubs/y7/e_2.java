// Stand-in for Firebase ComponentFactory (Firebase is not served).
package y7;

import k.y3_2;

public interface e_2 {
    Object e(y3_2 container);
}
