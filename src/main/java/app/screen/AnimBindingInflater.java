/*
 * Function-reference object that inflates the activity_anim layout and wraps it in an
 * ActivityAnimBinding. INSTANCE is the one shared reference, for use wherever a
 * LayoutInflater-to-binding function is expected. invoke inflates the layout without a parent and
 * checks each required child in turn. If any child is missing, it throws with that view's resource
 * name.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.R;

import com.airbnb.lottie.LottieAnimationView;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityAnimBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AnimBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 and the signature string describe the referenced static inflate method to the
     * FunctionReferenceImpl base class.
     */
    public static final AnimBindingInflater INSTANCE = new AnimBindingInflater(1, ActivityAnimBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityAnimBinding;", 0);

    public AnimBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // A null parent with attachToRoot false returns the root detached. Layout parameters from
        // the XML root are not generated until a caller attaches it.
        View rootView = inflater.inflate(R.layout.activity_anim, null, false);
        // id is updated before each lookup. When a lookup returns null, id still holds the id that
        // failed, so the exception names that view.
        int id = R.id.ad_layout;
        LinearLayout adLayout = (LinearLayout) a2.a_2.f(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) a2.a_2.f(rootView, R.id.animation_view);
            if (animationView != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) a2.a_2.f(rootView, R.id.toolbar);
                if (toolbar != null) {
                    id = R.id.tv_anim;
                    TextView tvAnim = (TextView) a2.a_2.f(rootView, R.id.tv_anim);
                    if (tvAnim != null) {
                        // All four lookups must succeed. The toolbar is checked for presence, but
                        // the binding is built from the root, ad layout, animation view and text
                        // view.
                        return new ActivityAnimBinding((ConstraintLayout) rootView, adLayout, animationView, tvAnim);
                    }
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName gives the full form package:type/entry, so the message identifies the
        // exact view.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
