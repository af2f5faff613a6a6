/*
 * Inflates the success screen and wraps its views in an ActivityResultSuccessBinding, exposed
 * through INSTANCE as a one-argument function reference to that binding's inflate method. Each
 * required view is checked in order, and inflation stops with an exception naming the first absent
 * one. Callers therefore get either a binding with all its views set or an exception.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultSuccessBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSuccessBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * The signature string must match the binding class's inflate descriptor, and arity 1 stands
     * for the LayoutInflater.
     */
    public static final ResultSuccessBindingInflater INSTANCE = new ResultSuccessBindingInflater(
            1,
            ActivityResultSuccessBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityResultSuccessBinding;",
            0);

    public ResultSuccessBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object arg) {
        final LayoutInflater inflater = (LayoutInflater) arg;
        // Fails fast on a null inflater, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated detached from any parent.
        final View rootView = inflater.inflate(R.layout.activity_result_success, null, false);
        // id follows each lookup, so the error message points at the view that was missing.
        int id = R.id.ad_layout;
        final LinearLayout adLayout = (LinearLayout) a2.a_2.f(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.btn_time120;
            final TextView btnTime120 = (TextView) a2.a_2.f(rootView, R.id.btn_time120);
            if (btnTime120 != null) {
                id = R.id.btn_time15;
                final TextView btnTime15 = (TextView) a2.a_2.f(rootView, R.id.btn_time15);
                if (btnTime15 != null) {
                    id = R.id.layout;
                    // This view is required but not stored in the binding.
                    if (((LinearLayout) a2.a_2.f(rootView, R.id.layout)) != null) {
                        id = R.id.toolbar;
                        final Toolbar toolbar = (Toolbar) a2.a_2.f(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            id = R.id.tv_left;
                            final TextView tvLeft = (TextView) a2.a_2.f(rootView, R.id.tv_left);
                            if (tvLeft != null) {
                                // The root is cast to ConstraintLayout and passed with five
                                // children, and this order must match the binding constructor.
                                return new ActivityResultSuccessBinding((ConstraintLayout) rootView, adLayout, btnTime120, btnTime15, toolbar, tvLeft);
                            }
                        }
                    }
                }
            }
        }
        // For instance, a missing btn_time15 ends here with a message naming id/btn_time15, since
        // id was set just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
