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
    public static final ResultFailBindingInflater INSTANCE = new ResultFailBindingInflater(
            1,
            ActivityResultFailBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityResultFailBinding;",
            0);

    public ResultFailBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(final Object obj) {
        final LayoutInflater p0 = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Inflated without a parent, so the caller attaches it.
        final View inflate = p0.inflate(R.layout.activity_result_fail, null, false);
        // The variable always holds the id being checked, so the error names the missing view.
        int i = R.id.ad_layout;
        final LinearLayout adLayout = (LinearLayout) a2.a_2.f(inflate, R.id.ad_layout);
        if (adLayout != null) {
            i = R.id.btn_change;
            final TextView textView = (TextView) a2.a_2.f(inflate, R.id.btn_change);
            if (textView != null) {
                i = R.id.layout;
                // This container must be present, but it is not stored in the binding.
                if (((LinearLayout) a2.a_2.f(inflate, R.id.layout)) != null) {
                    i = R.id.toolbar;
                    final Toolbar toolbar = (Toolbar) a2.a_2.f(inflate, R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.tv_left;
                        final TextView textView2 = (TextView) a2.a_2.f(inflate, R.id.tv_left);
                        if (textView2 != null) {
                            return new ActivityResultFailBinding((ConstraintLayout) inflate, adLayout, textView, toolbar, textView2);
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
