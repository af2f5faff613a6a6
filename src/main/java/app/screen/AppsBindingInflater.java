/*
 * Inflates `activity_apps` and builds an `ActivityAppsBinding` from its root and four required
 * children: the global and proxy `CheckedTextView`s, the `RecyclerView` and the `Toolbar`. It is
 * exposed as a one-argument Kotlin function through the shared `INSTANCE`, whose reference
 * metadata names `ActivityAppsBinding.inflate`. Callers can pass it wherever a function from
 * `LayoutInflater` to binding is expected. A missing child stops construction with a
 * `NullPointerException` naming that view's resource.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityAppsBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import co.talrolor.remrysh.pous.android.pro.R;

public final class AppsBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance with arity 1, since `invoke` takes one `LayoutInflater`.
     */
    public static final AppsBindingInflater INSTANCE = new AppsBindingInflater(1, ActivityAppsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityAppsBinding;", 0);

    public AppsBindingInflater(int arity, Class owner, String name, String signature, int flags) {

        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        LayoutInflater inflater = (LayoutInflater) arg;
        Intrinsics.checkNotNullParameter(inflater, "p0");

        // A null parent and a false attach flag mean the root comes back unattached, leaving its
        // placement to the caller.
        View rootView = inflater.inflate(R.layout.activity_apps, null, false);

        int id = R.id.btn_global;
        View btnGlobal = a2.a_2.f(rootView, id);
        CheckedTextView checkBtnGlobal = (CheckedTextView) btnGlobal;
        if (checkBtnGlobal != null) {
            id = R.id.btn_proxy;
            View btnProxy = a2.a_2.f(rootView, id);
            CheckedTextView checkBtnProxy = (CheckedTextView) btnProxy;
            if (checkBtnProxy != null) {
                id = R.id.rv;
                View rv = a2.a_2.f(rootView, id);
                RecyclerView recyclerView = (RecyclerView) rv;
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    View toolbar = a2.a_2.f(rootView, id);
                    Toolbar toolbarWidget = (Toolbar) toolbar;
                    if (toolbarWidget != null) {
                        // The root is cast to `ConstraintLayout`, so a layout with another root
                        // type would throw `ClassCastException` here.
                        return new ActivityAppsBinding((ConstraintLayout) rootView, checkBtnGlobal, checkBtnProxy, recyclerView, toolbarWidget);
                    }
                }
            }
        }

        // `id` holds the last id looked up, so the message names the first child that was null,
        // for example `R.id.rv` when the list is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
