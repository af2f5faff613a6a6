// Stand-in for the AppCompatSpinner.SavedState as ParcelCreator names it.
package views;

import android.os.Parcel;

public class DropdownSavedState {
    public boolean showDropdown;

    public DropdownSavedState(Parcel in) {
    }
}
