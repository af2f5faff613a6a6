// Stand-in for androidx.core ContentInfoCompat.Compat as TextViewContentReceiver names it.
package compat;

import android.content.ClipData;

public interface ContentData {
    int getSource();

    ClipData getClip();

    int getFlags();
}
