// Stand-in for the androidx.core android.support.v4.os.ResultReceiver as ParcelCreator names it.
package receiver;

import android.os.Parcel;

public class ParcelReceiver {
    public ParcelReceiver(Parcel in) {
    }
}
