// Stand-in for the NestedScrollView.SavedState as ParcelCreator names it.
package app.widget;

import android.os.Parcel;

public class ScrollSavedState {
    public int scrollPosition;

    public ScrollSavedState(Parcel in) {
    }
}
