// Stand-in for androidx.media PlaybackStateCompat under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media.session;

import android.os.Parcel;

public class PlaybackStateCompat {
    public PlaybackStateCompat(Parcel in) {
    }
}
