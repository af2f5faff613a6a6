// Stand-in for a Facebook SDK parcelable (likely GraphRequest.ParcelableResourceWithMimeType) as ParcelCreator names it (not served).
package parcelables;

import android.os.Parcel;

public class Summary {
    public Summary(Parcel source) {
    }
}
