package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of two row layouts with the same views: item_app.xml (name is id name) and
 * item_v.xml (name is id btn_v). Each layout's inflater calls its own constructor.
 */
public final class ItemAppBinding implements Binding {
    /**
     * Both layouts fill the same four fields, so one adapter can treat rows from either alike.
     */
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final ImageView ivCheck;
    public final TextView name;

    /** item_app: icon, iv_check, name. */
    public ItemAppBinding(
            ConstraintLayout rootView,
            ImageView icon,
            ImageView ivCheck,
            TextView name) {
        this.rootView = rootView;
        this.icon = icon;
        this.ivCheck = ivCheck;
        this.name = name;
    }

    /** item_v: btn_v, icon, iv_check. */
    public ItemAppBinding(
            ConstraintLayout rootView,
            TextView name,
            ImageView icon,
            ImageView ivCheck) {
        // Java distinguishes the two constructors only by parameter order: here the TextView comes
        // second, there it comes last. Reordering either one makes them clash.
        this.rootView = rootView;
        this.icon = icon;
        this.ivCheck = ivCheck;
        this.name = name;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
