package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of activity_result_fail.xml: the root and the views the code looks up.
 */
public final class ActivityResultFailBinding implements Binding {
    public final ConstraintLayout rootView;
    public final LinearLayout adLayout;
    public final TextView btnChange;
    public final Toolbar toolbar;
    /**
     * TimeLabelHandler writes the remaining-time label here when its kind is 1.
     */
    public final TextView tvLeft;

    /**
     * btnChange and tvLeft are both TextViews, so swapping them compiles and binds the wrong view.
     */
    public ActivityResultFailBinding(
            ConstraintLayout rootView,
            LinearLayout adLayout,
            TextView btnChange,
            Toolbar toolbar,
            TextView tvLeft) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.btnChange = btnChange;
        this.toolbar = toolbar;
        this.tvLeft = tvLeft;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
