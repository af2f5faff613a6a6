// Stand-in for the Facebook SDK report comparator (not served); no-op.
package l0;

import java.util.Comparator;

public class b_2 implements Comparator {
    public b_2(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        return 0;
    }
}
