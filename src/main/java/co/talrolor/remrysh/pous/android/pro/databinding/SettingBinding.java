package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of activity_setting.xml: the root and the views the code looks up.
 */
public final class SettingBinding implements Binding {
    public final ConstraintLayout rootView;
    public final Toolbar toolbar;
    public final TextView btnLike;
    public final TextView btnApps;
    public final TextView btnShare;
    public final TextView btnProxy;

    /**
     * Four TextViews sit in a row here. A swap among them compiles and binds the wrong view.
     */
    public SettingBinding(
            ConstraintLayout rootView,
            Toolbar toolbar,
            TextView btnLike,
            TextView btnApps,
            TextView btnShare,
            TextView btnProxy) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.btnLike = btnLike;
        this.btnApps = btnApps;
        this.btnShare = btnShare;
        this.btnProxy = btnProxy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
