/*
 * Inflates the failed-result screen and collects its views into an ActivityResultFailBinding,
 * acting through the shared INSTANCE as a one-argument function reference to that binding's
 * inflate method. Views are checked in a fixed order, and the first missing one ends inflation
 * with an exception that names it.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultFailBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFailBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 is for the LayoutInflater parameter, and the signature string must match the
     * binding's inflate descriptor.
     */
    public static final ResultFailBindingInflater INSTANCE = new ResultFailBindingInflater(
            1,
            ActivityResultFailBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityResultFailBinding;",
            0);

    public ResultFailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object arg) {
        final LayoutInflater inflater = (LayoutInflater) arg;
        // A null inflater fails at once with Kotlin's null-parameter exception.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        final View rootView = inflater.inflate(R.layout.activity_result_fail, null, false);
        // id is set before each lookup, so the exception below reports the view that was missing.
        int id = R.id.ad_layout;
        final LinearLayout adLayout = (LinearLayout) a2.a_2.f(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.btn_change;
            final TextView btnChange = (TextView) a2.a_2.f(rootView, R.id.btn_change);
            if (btnChange != null) {
                id = R.id.layout;
                // The layout view is required but not stored in the binding.
                if (((LinearLayout) a2.a_2.f(rootView, R.id.layout)) != null) {
                    id = R.id.toolbar;
                    final Toolbar toolbar = (Toolbar) a2.a_2.f(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        id = R.id.tv_left;
                        final TextView tvLeft = (TextView) a2.a_2.f(rootView, R.id.tv_left);
                        if (tvLeft != null) {
                            // The root is cast to ConstraintLayout and passed along with four
                            // child views.
                            return new ActivityResultFailBinding((ConstraintLayout) rootView, adLayout, btnChange, toolbar, tvLeft);
                        }
                    }
                }
            }
        }
        // For example, a layout without btn_change ends here with a message naming id/btn_change.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
