// Stand-in for androidx.media MediaDescriptionCompat under the name ParcelCreator uses (androidx.media is not served).
package android.support.v4.media;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

public class MediaDescriptionCompat {
    public Object frameworkDescription;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description,
            Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
    }
}
