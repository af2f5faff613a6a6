// Stand-in for androidx.media MediaSessionCompat.QueueItem under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media.session;

import android.os.Parcel;

public class MediaSessionCompat$QueueItem {
    public MediaSessionCompat$QueueItem(Parcel in) {
    }
}
