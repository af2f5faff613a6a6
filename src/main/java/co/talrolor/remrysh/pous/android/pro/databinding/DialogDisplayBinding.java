package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/**
 * View binding of dialog_display.xml: the root and the views the code looks up.
 */
public final class DialogDisplayBinding implements Binding {
    public final LinearLayout rootView;
    public final TextView btnGot;
    public final TextView tvHint;

    public DialogDisplayBinding(
            LinearLayout rootView,
            TextView btnGot,
            TextView tvHint) {
        this.rootView = rootView;
        this.btnGot = btnGot;
        this.tvHint = tvHint;
    }

    /**
     * The declared return type is LinearLayout, so callers holding this class get the root without
     * a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
