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

/**
 * Transition screen that plays an animation while the service timer runs, and shows an ad in the
 * layout once ready.
 */
public final class AnimActivity extends BaseActivity {
    public final Lazy serviceLazy;
    public final Lazy proxyFlagLazy;
    public String statusText;

    /**
     * Reads the lazily computed flag, so the initializer runs once and later calls reuse that
     * value.
     */
    public final boolean isProxyEnabled() {
        return (Boolean) this.proxyFlagLazy.getValue();
    }

    public AnimActivity() {
        super(AnimBindingInflater.INSTANCE);
        AnimActivityAction initializer = new AnimActivityAction(this, 2);
        this.serviceLazy = LazyKt.lazy(initializer);
        AnimActivityAction initializer2 = new AnimActivityAction(this, 3);
        this.proxyFlagLazy = LazyKt.lazy(initializer2);
        this.statusText = "Checking...";
    }

    @Override
    public final void onBack() {
    }

    @Override
    public final void initViews() {
        // With the proxy flag on, only the animation changes and statusText keeps its
        // "Checking..." value.
        if (isProxyEnabled()) {
            ((ActivityAnimBinding) getBinding()).lottieView.setAnimation("anim2.json");
        } else {
            ((ActivityAnimBinding) getBinding()).lottieView.setAnimation("anim3.lottie");
            // This sits in the branch where isProxyEnabled() is false, so the nested checks always
            // pick "Proxy Connecting..." or "Proxy Disconnecting...".
            this.statusText = ServiceState.CONNECT == AppState.state
                    ? isProxyEnabled() ? "Proxy Testing..." : "Proxy Connecting..."
                    : isProxyEnabled() ? "Proxy Confirming..." : "Proxy Disconnecting...";
        }
        // Playback is registered and started after the animation source is set, so it applies to
        // whichever file was chosen above.
        LottieAnimationView lottieAnimationView = ((ActivityAnimBinding) getBinding()).lottieView;
        lottieAnimationView.playAnimation();
    }

    @Override
    public final void setupEvents() {
        // The base setup runs first, then the timer starts against this activity's lifecycle.
        super.setupEvents();
        ((AppTimer) this.serviceLazy.getValue()).start(getLifecycle());
    }

    @Override
    public final void onReady() {
        // The proxy flag selects which ad key is shown: the test key when it is on, the connect
        // key when it is off.
        if (isProxyEnabled()) {
            OpenAd openAdBackup = AdRegistry.getOpenAdBackup();
            String str = AdRegistry.N_ANIM1;
            Lifecycle lifecycle = getLifecycle();
            LinearLayout linearLayout = ((ActivityAnimBinding) getBinding()).adLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "adLayout");
            openAdBackup.showAd(str, lifecycle, linearLayout);
            return;
        }
        OpenAd openAdBackup2 = AdRegistry.getOpenAdBackup();
        String str2 = AdRegistry.N_ANIM2;
        Lifecycle lifecycle2 = getLifecycle();
        LinearLayout linearLayout2 = ((ActivityAnimBinding) getBinding()).adLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "adLayout");
        openAdBackup2.showAd(str2, lifecycle2, linearLayout2);
    }
}
