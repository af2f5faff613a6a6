// Stand-in for the merged Parcelable creator RecyclerSavedState names (an R8-merged library class).
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class StateCreator implements Parcelable.Creator {
    public StateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source) {
        // Null here, while a real creator builds the object from the parcel.
        return null;
    }

    @Override
    public Object[] newArray(int size) {
        return new Object[size];
    }
}
