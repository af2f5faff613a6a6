// Stand-in for androidx.core ContentInfoCompat as TextViewContentReceiver names it.
package compat;

public class ReceivedContent {
    public ContentData data;
}
