package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.databinding.SettingBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to SettingBinding.inflate: inflates activity_setting and binds the toolbar
 * and the four setting rows.
 */
public final class SettingBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance. Arity 1 and the JVM signature make it stand for
     * SettingBinding::inflate.
     */
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater(
            1,
            SettingBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/SettingBinding;",
            0);

    public SettingBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object arg) {
        final LayoutInflater inflater = (LayoutInflater) arg;
        // A null inflater throws here, naming the parameter p0.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated without a parent, so the caller attaches it.
        final View rootView = inflater.inflate(R.layout.activity_setting, null, false);
        // The variable always holds the id being checked, so the error names the missing view.
        int id = R.id.toolbar;
        // Views are checked in the order toolbar, like, apps, share, proxy. The first one found
        // missing is the one named in the error.
        final Toolbar toolbar = (Toolbar) a2.a_2.f(rootView, R.id.toolbar);
        if (toolbar != null) {
            id = R.id.btn_like;
            final TextView btnLike = (TextView) a2.a_2.f(rootView, R.id.btn_like);
            if (btnLike != null) {
                id = R.id.btn_apps;
                final TextView btnApps = (TextView) a2.a_2.f(rootView, R.id.btn_apps);
                if (btnApps != null) {
                    id = R.id.btn_share;
                    final TextView btnShare = (TextView) a2.a_2.f(rootView, R.id.btn_share);
                    if (btnShare != null) {
                        id = R.id.btn_proxy;
                        final TextView btnProxy = (TextView) a2.a_2.f(rootView, R.id.btn_proxy);
                        if (btnProxy != null) {
                            // The root is cast to ConstraintLayout, so activity_setting's root
                            // must be one.
                            return new SettingBinding((ConstraintLayout) rootView, toolbar, btnLike, btnApps, btnShare, btnProxy);
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
