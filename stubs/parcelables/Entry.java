// Stand-in for a Facebook SDK parcelable (likely AccessToken) as ParcelCreator names it (not served).
package parcelables;

import android.os.Parcel;

public class Entry {
    public Entry(Parcel source) {
    }
}
