/*
 * Inflates the main screen layout and wraps its child views in an ActivityMainBinding. It is
 * exposed as a one-argument Kotlin function reference to that binding's inflate method, so it can
 * be passed wherever a LayoutInflater-to-binding function is expected. Each invoke call inflates a
 * fresh view tree with no parent. Required children are then looked up one after another, and the
 * first lookup that returns null stops the chain and throws an exception naming that view, so a
 * binding is returned only when every looked-up view is present.
 */
package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.talrolor.remrysh.pous.android.pro.R;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extending FunctionReferenceImpl lets the object carry the owner class, name and JVM signature of
 * ActivityMainBinding.inflate alongside its behaviour.
 */
public final class ActivityMainBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument, and the signature string must stay in
     * step with the real inflate method's descriptor.
     */
    public static final ActivityMainBindingInflater INSTANCE = new ActivityMainBindingInflater(1,
            ActivityMainBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityMainBinding;",
            0);

    /**
     * Builds INSTANCE above and passes every argument straight to FunctionReferenceImpl.
     */
    public ActivityMainBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument arrives as Object through the erased Function1 interface and is cast before
        // use, so anything other than a LayoutInflater fails here with ClassCastException.
        LayoutInflater inflater = (LayoutInflater) arg;
        // A null inflater is rejected with Kotlin's null-parameter exception before any inflation
        // work is done.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The layout is inflated without a parent and is not attached, so the caller decides where
        // the root goes.
        View rootView = inflater.inflate(R.layout.activity_main, null, false);
        // Before each lookup, id is set to the view about to be tried, so a failed check leaves id
        // naming exactly that view for the exception below. Any new lookup must set id first.
        int id = R.id.ad_layout;
        LinearLayout adLayout = (LinearLayout) a2.a_2.f(rootView, R.id.ad_layout);
        if (adLayout != null) {
            id = R.id.anim;
            ImageView anim = (ImageView) a2.a_2.f(rootView, R.id.anim);
            if (anim != null) {
                id = R.id.btn_menu;
                ImageView btnMenu = (ImageView) a2.a_2.f(rootView, R.id.btn_menu);
                if (btnMenu != null) {
                    id = R.id.btn_servers;
                    CardView btnServers = (CardView) a2.a_2.f(rootView, R.id.btn_servers);
                    if (btnServers != null) {
                        id = R.id.btn_switch;
                        ConstraintLayout btnSwitch = (ConstraintLayout) a2.a_2.f(rootView, R.id.btn_switch);
                        if (btnSwitch != null) {
                            id = R.id.btn_time120;
                            TextView btnTime120 = (TextView) a2.a_2.f(rootView, R.id.btn_time120);
                            if (btnTime120 != null) {
                                id = R.id.btn_time15;
                                TextView btnTime15 = (TextView) a2.a_2.f(rootView, R.id.btn_time15);
                                if (btnTime15 != null) {
                                    id = R.id.center;
                                    // The center view is checked for presence but not passed to
                                    // the binding, so it still makes inflation fail when it is
                                    // absent.
                                    LinearLayout center = (LinearLayout) a2.a_2.f(rootView, R.id.center);
                                    if (center != null) {
                                        id = R.id.iv_server;
                                        // The view with resource iv_server goes into the binding's
                                        // ivCountry argument, so the local name differs from the
                                        // id.
                                        ImageView ivCountry = (ImageView) a2.a_2.f(rootView, R.id.iv_server);
                                        if (ivCountry != null) {
                                            id = R.id.switchs;
                                            // Likewise, the switchs view becomes the ivSwitch
                                            // argument.
                                            ImageView ivSwitch = (ImageView) a2.a_2.f(rootView, R.id.switchs);
                                            if (ivSwitch != null) {
                                                id = R.id.top;
                                                // Like center, the top view is required but not
                                                // kept.
                                                LinearLayout top = (LinearLayout) a2.a_2.f(rootView, R.id.top);
                                                if (top != null) {
                                                    id = R.id.tv_down;
                                                    TextView tvDown = (TextView) a2.a_2.f(rootView, R.id.tv_down);
                                                    if (tvDown != null) {
                                                        id = R.id.tv_left;
                                                        TextView tvLeft = (TextView) a2.a_2.f(
                                                                rootView, R.id.tv_left);
                                                        if (tvLeft != null) {
                                                            id = R.id.tv_server;
                                                            TextView tvServer = (TextView) a2.a_2.f(
                                                                    rootView, R.id.tv_server);
                                                            if (tvServer != null) {
                                                                id = R.id.tv_status;
                                                                TextView tvStatus = (TextView) a2.a_2.f(
                                                                        rootView, R.id.tv_status);
                                                                if (tvStatus != null) {
                                                                    id = R.id.tv_up;
                                                                    TextView tvUp = (TextView) a2.a_2.f(
                                                                            rootView, R.id.tv_up);
                                                                    if (tvUp != null) {
                                                                        // The root is cast to ConstraintLayout, so the
                                                                        // layout's root element must be one. The binding
                                                                        // receives the root plus fourteen children in this
                                                                        // fixed constructor order.
                                                                        return new ActivityMainBinding(
                                                                                (ConstraintLayout) rootView,
                                                                                adLayout,
                                                                                anim,
                                                                                btnMenu,
                                                                                btnServers,
                                                                                btnSwitch,
                                                                                btnTime120,
                                                                                btnTime15,
                                                                                ivCountry,
                                                                                ivSwitch,
                                                                                tvDown,
                                                                                tvLeft,
                                                                                tvServer,
                                                                                tvStatus,
                                                                                tvUp);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached whenever any lookup returned null, and getResourceName turns the
        // pending id into its full resource name. For example, a missing tv_up produces a message
        // ending in id/tv_up.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
