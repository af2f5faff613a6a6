package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewBinder;

import callbacks.Callback;

import checks.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.R;

import databinding.ActivityVBinding;

import functions.FunctionRef;

public final class VBindingInflater extends FunctionRef implements Callback {
    public static final VBindingInflater instance = new VBindingInflater(1, ActivityVBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityVBinding;", 0);

    public VBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View rootView = p0.inflate(R.layout.activity_v, null, false);
        int id = R.id.ad_layout;
        LinearLayout adLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBinder.findChildViewById(rootView, R.id.rv);
            if (rv != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBinder.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    return new ActivityVBinding((ConstraintLayout) rootView, adLayout, rv, toolbar);
                }
            }
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
