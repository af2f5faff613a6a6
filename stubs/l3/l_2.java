// Stand-in for the Facebook SDK AppEventsLogger (not served); no-op.
package l3;

import android.content.Context;

public class l_2 {
    public final m_2 a = new m_2();

    public l_2(Context context) {
    }
}
