// Stand-in for a Facebook SDK parcelable (likely AuthenticationTokenClaims) as ParcelCreator names it (not served).
package parcelables;

import android.os.Parcel;

public class Detail {
    public Detail(Parcel source) {
    }
}
