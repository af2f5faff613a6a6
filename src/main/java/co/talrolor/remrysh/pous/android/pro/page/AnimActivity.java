/*
 * Shows a transition screen with a Lottie animation and a native ad while the connection state
 * changes. A lazily built flag picks both the animation file and the ad key. A lazily built timer
 * is started in setupEvents and is handed this activity's lifecycle. statusText is set in
 * initViews from the shared AppState.state.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.OpenAd;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;

import app.base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;

import app.core.AppState;
import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import app.core.ServiceState;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityAnimBinding;

import app.screen.AnimActivityAction;
import app.screen.AnimBindingInflater;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnimActivity extends BaseActivity {
    /**
     * Both lazies are built on first access from AnimActivityAction, with selector 2 for the timer
     * and 3 for the flag. Neither exists until initViews, setupEvents or onReady first reads it.
     */
    public final Lazy timerLazy;
    public final Lazy isFirstLazy;
    public String statusText;

    public final boolean isFirst() {
        return (Boolean) this.isFirstLazy.getValue();
    }

    public AnimActivity() {
        super(AnimBindingInflater.INSTANCE);
        AnimActivityAction timerInitializer = new AnimActivityAction(this, 2);
        this.timerLazy = LazyKt.lazy(timerInitializer);
        AnimActivityAction isFirstInitializer = new AnimActivityAction(this, 3);
        this.isFirstLazy = LazyKt.lazy(isFirstInitializer);
        this.statusText = "Checking...";
    }

    /**
     * The body is empty, so a back press on this screen does nothing.
     */
    @Override
    public final void onBack() {
    }

    @Override
    public final void initViews() {
        // With the isFirst flag on, only the animation changes and statusText keeps its
        // "Checking..." value.
        if (isFirst()) {
            ((ActivityAnimBinding) getBinding()).lottieView.setAnimation("anim2.json");
        } else {
            ((ActivityAnimBinding) getBinding()).lottieView.setAnimation("anim3.lottie");
            // This sits in the branch where isFirst() is false, so the nested checks always
            // pick "Proxy Connecting..." or "Proxy Disconnecting...".
            this.statusText = ServiceState.CONNECT == AppState.state
                    ? isFirst() ? "Proxy Testing..." : "Proxy Connecting..."
                    : isFirst() ? "Proxy Confirming..." : "Proxy Disconnecting...";
        }
        // Playback starts only after one of the two branches above has chosen the animation
        // source.
        LottieAnimationView lottieAnimationView = ((ActivityAnimBinding) getBinding()).lottieView;
        lottieAnimationView.playAnimation();
    }

    /**
     * super.setupEvents runs first. The timer is created here on first read and then started with
     * this activity's lifecycle.
     */
    @Override
    public final void setupEvents() {
        super.setupEvents();
        ((AppTimer) this.timerLazy.getValue()).start(getLifecycle());
    }

    @Override
    public final void onReady() {
        // The isFirst flag selects which ad key is shown: the n_anim1 key when it is on, the n_anim2
        // key when it is off.
        if (isFirst()) {
            OpenAd openAdMain = AdRegistry.getOpenAdMain();
            String unit = AdRegistry.N_ANIM1;
            Lifecycle lifecycle = getLifecycle();
            LinearLayout adLayout = ((ActivityAnimBinding) getBinding()).adLayout;
            // Throws if the binding has no adLayout, before any ad call is made.
            Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
            openAdMain.showAd(unit, lifecycle, adLayout);
            return;
        }
        // Reached only when the flag is off. This is the same showAd call as above, but with the
        // second animation ad key.
        OpenAd openAdMain = AdRegistry.getOpenAdMain();
        String unit = AdRegistry.N_ANIM2;
        Lifecycle lifecycle = getLifecycle();
        LinearLayout adLayout = ((ActivityAnimBinding) getBinding()).adLayout;
        Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
        openAdMain.showAd(unit, lifecycle, adLayout);
    }
}
