package app.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.StateCreator;

import savedstate.SavedStateBase;

public final class RecyclerSavedState extends SavedStateBase {

    public static final Parcelable.Creator<RecyclerSavedState> CREATOR = new StateCreator(4);

    public Parcelable viewState;

    public RecyclerSavedState(Parcelable superState) {
        super(superState);
    }

    public RecyclerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // A null loader falls back to the class loader of ItemLayoutManager so the nested view
        // state can still be read.
        if (loader == null) {
            loader = ItemLayoutManager.class.getClassLoader();
        }
        this.viewState = parcel.readParcelable(loader);
    }

    @Override // savedstate.SavedStateBase
    public final void writeToParcel(Parcel out, int flags) {
        // Write order must match the read order of the constructors: super state first, then
        // viewState.
        out.writeParcelable(this.superState, flags);
        out.writeParcelable(this.viewState, 0);
    }
}
