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
 * Inflates the main activity layout and binds each required view; the single instance carries the
 * reference to the binding's inflate method.
 */
public final class ActivityMainBindingInflater extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public static final ActivityMainBindingInflater INSTANCE = new ActivityMainBindingInflater(1,
            ActivityMainBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lco/talrolor/remrysh/pous/android/pro/databinding/ActivityMainBinding;",
            0);

    public ActivityMainBindingInflater(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent, so the caller has to attach the root view.
        View inflate = layoutInflater.inflate(R.layout.activity_main, null, false);
        // Before each lookup the variable is set to that view's id, so the exception below names
        // the first missing one.
        int i = R.id.ad_layout;
        // The views are checked in a fixed order, and any null ends the chain at the throw.
        LinearLayout linearLayout = (LinearLayout) a2.a_2.f(inflate, R.id.ad_layout);
        if (linearLayout != null) {
            i = R.id.anim;
            ImageView imageView = (ImageView) a2.a_2.f(inflate, R.id.anim);
            if (imageView != null) {
                i = R.id.btn_menu;
                ImageView imageView2 = (ImageView) a2.a_2.f(inflate, R.id.btn_menu);
                if (imageView2 != null) {
                    i = R.id.btn_servers;
                    CardView cardView = (CardView) a2.a_2.f(inflate, R.id.btn_servers);
                    if (cardView != null) {
                        i = R.id.btn_switch;
                        // The switch container is a ConstraintLayout, while switchs is a separate
                        // ImageView inside it.
                        ConstraintLayout constraintLayout = (ConstraintLayout) a2.a_2.f(inflate, R.id.btn_switch);
                        if (constraintLayout != null) {
                            i = R.id.btn_time120;
                            TextView textView = (TextView) a2.a_2.f(inflate, R.id.btn_time120);
                            if (textView != null) {
                                i = R.id.btn_time15;
                                TextView textView2 = (TextView) a2.a_2.f(inflate, R.id.btn_time15);
                                if (textView2 != null) {
                                    i = R.id.center;
                                    // The center and top containers must be present in the layout,
                                    // yet they are not passed to the binding.
                                    LinearLayout linearLayout2 = (LinearLayout) a2.a_2.f(inflate, R.id.center);
                                    if (linearLayout2 != null) {
                                        i = R.id.iv_server;
                                        ImageView imageView3 = (ImageView) a2.a_2.f(inflate, R.id.iv_server);
                                        if (imageView3 != null) {
                                            i = R.id.switchs;
                                            ImageView imageView4 = (ImageView) a2.a_2.f(inflate, R.id.switchs);
                                            if (imageView4 != null) {
                                                i = R.id.top;
                                                LinearLayout linearLayout3 = (LinearLayout) a2.a_2.f(inflate, R.id.top);
                                                if (linearLayout3 != null) {
                                                    i = R.id.tv_down;
                                                    TextView textView3 = (TextView) a2.a_2.f(inflate, R.id.tv_down);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_left;
                                                        TextView textView4 = (TextView) a2.a_2.f(
                                                                inflate, R.id.tv_left);
                                                        if (textView4 != null) {
                                                            i = R.id.tv_server;
                                                            TextView textView5 = (TextView) a2.a_2.f(
                                                                    inflate, R.id.tv_server);
                                                            if (textView5 != null) {
                                                                i = R.id.tv_status;
                                                                TextView textView6 = (TextView) a2.a_2.f(
                                                                        inflate, R.id.tv_status);
                                                                if (textView6 != null) {
                                                                    i = R.id.tv_up;
                                                                    TextView textView7 = (TextView) a2.a_2.f(
                                                                            inflate, R.id.tv_up);
                                                                    if (textView7 != null) {
                                                                        // The arguments must follow the constructor's
                                                                        // parameter order; the root itself is cast to
                                                                        // ConstraintLayout.
                                                                        return new ActivityMainBinding(
                                                                                (ConstraintLayout) inflate,
                                                                                linearLayout,
                                                                                imageView,
                                                                                imageView2,
                                                                                cardView,
                                                                                constraintLayout,
                                                                                textView,
                                                                                textView2,
                                                                                imageView3,
                                                                                imageView4,
                                                                                textView3,
                                                                                textView4,
                                                                                textView5,
                                                                                textView6,
                                                                                textView7);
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
        // Reached only when a required view is missing; the message gives that view's resource
        // name.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
