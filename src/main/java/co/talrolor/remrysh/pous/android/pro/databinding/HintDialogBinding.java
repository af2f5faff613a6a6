package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/**
 * View binding of dialog_hint.xml: the root and the views the code looks up.
 */
public final class HintDialogBinding implements Binding {
    /**
     * The class name reverses the layout name dialog_hint.
     */
    public final LinearLayout rootView;
    /**
     * btnClose and btnGot are separate views: one is an ImageView and the other a TextView.
     */
    public final ImageView btnClose;
    public final TextView btnGot;
    public final TextView tvHint;

    public HintDialogBinding(
            LinearLayout rootView,
            ImageView btnClose,
            TextView btnGot,
            TextView tvHint) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnGot = btnGot;
        this.tvHint = tvHint;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
