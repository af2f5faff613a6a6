package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.Binding;

/**
 * View binding of activity_apps.xml: the root and the views the code looks up.
 */
public final class ActivityAppsBinding implements Binding {
    public final ConstraintLayout rootView;
    /**
     * btnGlobal and btnProxy share a type, so swapping them in the constructor still compiles.
     */
    public final CheckedTextView btnGlobal;
    public final CheckedTextView btnProxy;
    public final RecyclerView rvApps; // id rv
    public final Toolbar toolbar;

    /**
     * Keep the argument order in step with the fields. A positional mix-up between the two
     * CheckedTextViews only shows at runtime.
     */
    public ActivityAppsBinding(
            ConstraintLayout rootView,
            CheckedTextView btnGlobal,
            CheckedTextView btnProxy,
            RecyclerView rvApps,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.btnGlobal = btnGlobal;
        this.btnProxy = btnProxy;
        this.rvApps = rvApps;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
