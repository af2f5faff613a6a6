package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.Binding;

/**
 * View binding of activity_v.xml: the root and the views the code looks up.
 */
public final class ActivityVBinding implements Binding {
    public final ConstraintLayout rootView;
    public final LinearLayout adLayout;
    /**
     * The field is named recyclerView while its id is rv, the same id that ActivityAppsBinding
     * binds as rvApps.
     */
    public final RecyclerView recyclerView; // id rv
    public final Toolbar toolbar;

    /**
     * Views are stored as passed, without null checks.
     */
    public ActivityVBinding(
            ConstraintLayout rootView,
            LinearLayout adLayout,
            RecyclerView recyclerView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
