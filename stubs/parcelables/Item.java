// Stand-in for a Facebook SDK parcelable (likely AuthenticationToken) as ParcelCreator names it (not served).
package parcelables;

import android.os.Parcel;

public class Item {
    public Item(Parcel source) {
    }
}
