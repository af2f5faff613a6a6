package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.Binding;

/**
 * View binding of activity_main.xml: the root and the views the code looks up.
 */
public final class ActivityMainBinding implements Binding {
    public final ConstraintLayout rootView;
    public final LinearLayout adLayout;
    public final ImageView anim;
    public final ImageView btnMenu;
    public final CardView btnServers;
    /**
     * btnSwitch has the same type as rootView, so passing one for the other compiles without
     * complaint.
     */
    public final ConstraintLayout btnSwitch;
    public final TextView btnTime120;
    public final TextView btnTime15;
    public final ImageView ivCountry; // id iv_server
    public final ImageView ivSwitch; // id switchs
    public final TextView tvDown;
    public final TextView tvLeft;
    public final TextView tvServer;
    public final TextView tvStatus;
    public final TextView tvUp;

    /**
     * The parameters include seven TextViews, four ImageViews and two ConstraintLayouts. A swap
     * within any of these groups compiles, so the order here must match the fields exactly.
     */
    public ActivityMainBinding(
            ConstraintLayout rootView,
            LinearLayout adLayout,
            ImageView anim,
            ImageView btnMenu,
            CardView btnServers,
            ConstraintLayout btnSwitch,
            TextView btnTime120,
            TextView btnTime15,
            ImageView ivCountry,
            ImageView ivSwitch,
            TextView tvDown,
            TextView tvLeft,
            TextView tvServer,
            TextView tvStatus,
            TextView tvUp) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.anim = anim;
        this.btnMenu = btnMenu;
        this.btnServers = btnServers;
        this.btnSwitch = btnSwitch;
        this.btnTime120 = btnTime120;
        this.btnTime15 = btnTime15;
        // This field and ivSwitch are named apart from their layout ids. Look them up by field
        // name, not by id.
        this.ivCountry = ivCountry;
        this.ivSwitch = ivSwitch;
        this.tvDown = tvDown;
        this.tvLeft = tvLeft;
        this.tvServer = tvServer;
        this.tvStatus = tvStatus;
        this.tvUp = tvUp;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
