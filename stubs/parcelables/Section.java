// Stand-in for a Facebook SDK parcelable (likely AuthenticationTokenHeader) as ParcelCreator names it (not served).
package parcelables;

import android.os.Parcel;

public class Section {
    public Section(Parcel source) {
    }
}
