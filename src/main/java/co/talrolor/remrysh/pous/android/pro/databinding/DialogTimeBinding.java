package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import binding.Binding;

/**
 * View binding of dialog_time.xml: the root and the views the code looks up.
 */
public final class DialogTimeBinding implements Binding {
    /**
     * Unlike the other bindings, this field is named root rather than rootView.
     */
    public final LinearLayout root;
    public final TextView btnGot;
    public final TextView tvResult;

    public DialogTimeBinding(
            LinearLayout root,
            TextView btnGot,
            TextView tvResult) {
        this.root = root;
        this.btnGot = btnGot;
        this.tvResult = tvResult;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
