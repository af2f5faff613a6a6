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
    public static final ResultSuccessBindingInflater INSTANCE = new ResultSuccessBindingInflater(
            1,
            ActivityResultSuccessBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityResultSuccessBinding;",
            0);

    public ResultSuccessBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated without a parent, so the caller attaches it.
        final View inflate = p0.inflate(R.layout.activity_result_success, null, false);
        // Before each lookup the id is recorded, so the error message names the first missing
        // view.
        int i = R.id.ad_layout;
        final LinearLayout adLayout = (LinearLayout) a2.a_2.f(inflate, R.id.ad_layout);
        if (adLayout != null) {
            i = R.id.btn_time120;
            final TextView time120 = (TextView) a2.a_2.f(inflate, R.id.btn_time120);
            if (time120 != null) {
                i = R.id.btn_time15;
                final TextView time15 = (TextView) a2.a_2.f(inflate, R.id.btn_time15);
                if (time15 != null) {
                    i = R.id.layout;
                    // This container must be present, but the binding does not keep it.
                    if (((LinearLayout) a2.a_2.f(inflate, R.id.layout)) != null) {
                        i = R.id.toolbar;
                        final Toolbar toolbar = (Toolbar) a2.a_2.f(inflate, R.id.toolbar);
                        if (toolbar != null) {
                            i = R.id.tv_left;
                            final TextView textView = (TextView) a2.a_2.f(inflate, R.id.tv_left);
                            if (textView != null) {
                                // The arguments follow the constructor's order: the 120-minute
                                // button comes before the 15-minute one.
                                return new ActivityResultSuccessBinding((ConstraintLayout) inflate, adLayout, time120, time15, toolbar, textView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
