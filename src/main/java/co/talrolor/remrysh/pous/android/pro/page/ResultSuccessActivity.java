/*
 * Shows the successful-connection result. On entry it resets the shared state, shows the time
 * display dialog and restarts the shared tick runnable on the main handler. It then mirrors the
 * time label through a TimeLabelHandler, offers the 15 and 120 time buttons, and shows the RESULT
 * ad when ready. Back finishes the activity and then shows the OUT interstitial.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.OpenAd;

import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.service.TickRunnable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseActivity;

import app.core.AppState;
import app.core.ContextHolder;
import app.core.ServiceState;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultSuccessBinding;

import observer.TimeLabelHandler;

import app.screen.AppEventSource;
import app.screen.CallbackObserver;
import app.screen.ClickHandler;
import app.screen.ResultSuccessAction;
import app.screen.ResultSuccessBindingInflater;

import app.service.VpnTimer;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSuccessActivity extends BaseActivity {
    public ResultSuccessActivity() {
        super(ResultSuccessBindingInflater.INSTANCE);
    }

    @Override
    public final void onBack() {
        finish();
        AdRegistry.getInterstitialMain().show(this, AdRegistry.OUT, new ResultSuccessAction(this, 0));
    }

    @Override
    public final void initViews() {
        // Same reset as the failure screen, so MainActivity.onReady sees NO after this screen.
        AppState.state = ServiceState.NO;
        VpnTimer.showDisplayDialog(this, AppEventSource.fifthInstance);
        Handler handler = VpnTimer.mainHandler;
        TickRunnable tick = VpnTimer.tickRunnable;
        // Removing before posting leaves a single pending tick. Any queued copy is dropped, and
        // the post queues the runnable on the handler's thread.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    @Override
    public final void setupEvents() {
        super.setupEvents();
        ((ActivityResultSuccessBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickHandler(2, this));
        MutableLiveData timeLabel = VpnTimer.timeLabel;
        TimeLabelHandler handler = new TimeLabelHandler(2, this);
        timeLabel.observe(this, new CallbackObserver(2, handler));
        // The 15 and 120 buttons use ResultSuccessAction selectors 1 and 2; selector 0 is the one
        // onBack uses.
        TextView time15Button = ((ActivityResultSuccessBinding) getBinding()).btnTime15;
        Intrinsics.checkNotNullExpressionValue(time15Button, "btnTime15");
        ContextHolder.bindClick(time15Button, new ResultSuccessAction(this, 1));
        TextView time120Button = ((ActivityResultSuccessBinding) getBinding()).btnTime120;
        Intrinsics.checkNotNullExpressionValue(time120Button, "btnTime120");
        ContextHolder.bindClick(time120Button, new ResultSuccessAction(this, 2));
    }

    @Override
    public final void onReady() {
        OpenAd openAdMain = AdRegistry.getOpenAdMain();
        String unit = AdRegistry.RESULT;
        Lifecycle lifecycle = getLifecycle();
        LinearLayout adLayout = ((ActivityResultSuccessBinding) getBinding()).adLayout;
        // Same RESULT ad key as the failure screen, shown into this screen's adLayout.
        Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
        openAdMain.showAd(unit, lifecycle, adLayout);
    }
}
