// Stand-in for androidx.media MediaBrowserCompat.MediaItem under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media;

import android.os.Parcel;

public class MediaBrowserCompat$MediaItem {
    public MediaBrowserCompat$MediaItem(Parcel in) {
    }
}
