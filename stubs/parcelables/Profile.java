// Stand-in for a Facebook SDK parcelable (likely Profile) as ParcelCreator names it (not served).
package parcelables;

import android.os.Parcel;

public class Profile {
    public Profile(Parcel source) {
    }
}
