package app.recycler;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import parcel.StateCreator;

public final class RecyclerSavedState extends AbsSavedState {

    public static final Parcelable.Creator<RecyclerSavedState> CREATOR = new StateCreator(4);

    public Parcelable viewState;

    public RecyclerSavedState(Parcelable superState) {
        super(superState);
    }

    public RecyclerSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        // A null loader falls back to the class loader of LayoutManager so the nested view
        // state can still be read.
        if (loader == null) {
            loader = LayoutManager.class.getClassLoader();
        }
        this.viewState = parcel.readParcelable(loader);
    }

    @Override // androidx.customview.view.AbsSavedState
    public final void writeToParcel(Parcel out, int flags) {
        // Write order must match the read order of the constructors: super state first, then
        // viewState.
        out.writeParcelable(getSuperState(), flags);
        out.writeParcelable(this.viewState, 0);
    }
}
