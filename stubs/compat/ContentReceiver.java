// Stand-in for androidx.core OnReceiveContentListener as TextViewContentReceiver names it.
package compat;

import android.view.View;

public interface ContentReceiver {
    ReceivedContent receiveContent(View view, ReceivedContent payload);
}
