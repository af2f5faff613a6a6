package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of activity_welcome.xml: the root and the views the code looks up.
 */
public final class ActivityWelcomeBinding implements Binding {
    public final ConstraintLayout rootView;
    /**
     * The field is named for what the view shows, not for its id.
     */
    public final TextView percentText; // id tv

    /**
     * This binding holds only the root and this one text view.
     */
    public ActivityWelcomeBinding(
            ConstraintLayout rootView,
            TextView percentText) {
        this.rootView = rootView;
        this.percentText = percentText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
