/*
 * Function-reference object that inflates the activity_v layout into an ActivityVBinding. It
 * checks that the ad layout, recycler view and toolbar are present, and otherwise throws with the
 * missing view's resource name. INSTANCE is the shared reference for code that expects a
 * LayoutInflater-to-binding function.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.R;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityVBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final VBindingInflater INSTANCE = new VBindingInflater(1, ActivityVBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityVBinding;", 0);

    public VBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The root is cast to ConstraintLayout when the binding is built, so the layout's root
        // element must be one.
        View rootView = inflater.inflate(R.layout.activity_v, null, false);
        // id always names the lookup in progress. A missing rv therefore makes the exception carry
        // rv's resource name.
        int id = R.id.ad_layout;
        LinearLayout adLayout = (LinearLayout) a2.a_2.f(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) a2.a_2.f(rootView, R.id.rv);
            if (rv != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) a2.a_2.f(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // The binding is built only when all three child views are non-null.
                    return new ActivityVBinding((ConstraintLayout) rootView, adLayout, rv, toolbar);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
