package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of activity_result_success.xml: the root and the views the code looks up.
 */
public final class ActivityResultSuccessBinding implements Binding {
    public final ConstraintLayout rootView;
    public final LinearLayout adLayout;
    public final TextView btnTime120;
    public final TextView btnTime15;
    public final Toolbar toolbar;
    /**
     * TimeLabelHandler writes the remaining-time label here for every kind other than 1.
     */
    public final TextView tvLeft;

    /**
     * Four TextViews sit among these parameters, so the argument order must follow the fields.
     */
    public ActivityResultSuccessBinding(
            ConstraintLayout rootView,
            LinearLayout adLayout,
            TextView btnTime120,
            TextView btnTime15,
            Toolbar toolbar,
            TextView tvLeft) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.btnTime120 = btnTime120;
        this.btnTime15 = btnTime15;
        this.toolbar = toolbar;
        this.tvLeft = tvLeft;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
