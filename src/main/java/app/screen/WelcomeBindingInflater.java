/*
 * Builds an `ActivityWelcomeBinding` by inflating `activity_welcome` without a parent and checking
 * three required children: a `LottieAnimationView`, an `ImageView` and a `TextView`. Only the root
 * and the `TextView` are passed to the binding; the other two must be present with the right type
 * but are not kept. The shared `INSTANCE` is a one-argument Kotlin function reference naming
 * `ActivityWelcomeBinding.inflate`.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityWelcomeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.R;

import com.airbnb.lottie.LottieAnimationView;

public final class WelcomeBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final WelcomeBindingInflater INSTANCE;

    static {
        // Created once in the static initializer. Arity 1 matches `invoke`'s single
        // `LayoutInflater` argument.
        INSTANCE = new WelcomeBindingInflater(1, ActivityWelcomeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityWelcomeBinding;", 0);
    }


    public WelcomeBindingInflater(int arity, Class owner, String name, String signature, int flags) {

        super(arity, owner, name, signature, flags);

    }


    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View view = inflater.inflate(R.layout.activity_welcome, null, false);
        int id = R.id.animation_view;
        // Each cast runs before the null check, so a child of the wrong type throws
        // `ClassCastException` rather than the missing-view error.
        View animationView = a2.a_2.f(view, R.id.animation_view);
        LottieAnimationView lottieAnimationView = (LottieAnimationView) animationView;
        if (lottieAnimationView != null) {
            id = R.id.name;
            View name = a2.a_2.f(view, R.id.name);
            ImageView imageView = (ImageView) name;
            if (imageView != null) {
                id = R.id.tv;
                View tv = a2.a_2.f(view, R.id.tv);
                TextView textView = (TextView) tv;
                if (textView != null) {
                    return new ActivityWelcomeBinding((ConstraintLayout) view, textView);
                }
            }
        }
        // `id` is set before each lookup, so, for example, a missing `tv` reports `R.id.tv`.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
