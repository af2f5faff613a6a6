// Stand-in for androidx.media MediaMetadataCompat under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media;

import android.os.Parcel;

public class MediaMetadataCompat {
    public MediaMetadataCompat(Parcel in) {
    }
}
