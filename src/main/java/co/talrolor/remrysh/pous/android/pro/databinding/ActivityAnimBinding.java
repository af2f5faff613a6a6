package co.talrolor.remrysh.pous.android.pro.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import binding.Binding;

/**
 * View binding of activity_anim.xml: the root and the views the code looks up.
 */
public final class ActivityAnimBinding implements Binding {
    public final ConstraintLayout rootView;
    public final LinearLayout adLayout;
    /**
     * The field name differs from the layout id, so searches by id will not find it.
     */
    public final LottieAnimationView lottieView; // id animation_view
    public final TextView tvAnim;

    /**
     * Each view is stored exactly as passed, with no null check. The inflater has to hand in every
     * view in field order.
     */
    public ActivityAnimBinding(
            ConstraintLayout rootView,
            LinearLayout adLayout,
            LottieAnimationView lottieView,
            TextView tvAnim) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.lottieView = lottieView;
        this.tvAnim = tvAnim;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
