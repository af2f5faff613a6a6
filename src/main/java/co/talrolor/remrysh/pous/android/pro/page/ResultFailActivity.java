/*
 * Shows the failed-connection result. Entering the screen resets the shared state, a
 * TimeLabelHandler keeps the time label in sync, the RESULT ad is shown when ready, and the change
 * button is wired to ResultFailAction selector 2. Back finishes the activity and then shows the
 * OUT interstitial.
 */
package co.talrolor.remrysh.pous.android.pro.page;

import ads.AdRegistry;
import ads.OpenAd;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseActivity;

import app.core.AppState;
import app.core.ContextHolder;
import app.core.ServiceState;

import co.talrolor.remrysh.pous.android.pro.databinding.ActivityResultFailBinding;

import observer.TimeLabelHandler;

import app.screen.CallbackObserver;
import app.screen.ClickHandler;
import app.screen.ResultFailAction;
import app.screen.ResultFailBindingInflater;

import app.service.VpnTimer;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFailActivity extends BaseActivity {
    public ResultFailActivity() {
        super(ResultFailBindingInflater.INSTANCE);
    }

    @Override
    public final void onBack() {
        // finish is called before the OUT interstitial is shown with this activity and action
        // selector 0.
        finish();
        AdRegistry.getInterstitialMain().show(this, AdRegistry.OUT, new ResultFailAction(this, 0));
    }

    @Override
    public final void initViews() {
        // Set as soon as the views are initialised, so later readers such as MainActivity.onReady
        // see NO rather than the state that led here.
        AppState.state = ServiceState.NO;
    }

    @Override
    public final void setupEvents() {
        super.setupEvents();
        ((ActivityResultFailBinding) getBinding()).toolbar.setNavigationOnClickListener(new ClickHandler(1, this));
        MutableLiveData timeLabel = VpnTimer.timeLabel;
        TimeLabelHandler handler = new TimeLabelHandler(1, this);
        // The observer is tied to this activity's lifecycle, so label updates stop once it is
        // destroyed.
        timeLabel.observe(this, new CallbackObserver(1, handler));
        TextView changeButton = ((ActivityResultFailBinding) getBinding()).btnChange;
        Intrinsics.checkNotNullExpressionValue(changeButton, "btnChange");
        ContextHolder.bindClick(changeButton, new ResultFailAction(this, 2));
    }

    @Override
    public final void onReady() {
        OpenAd openAdMain = AdRegistry.getOpenAdMain();
        String unit = AdRegistry.RESULT;
        Lifecycle lifecycle = getLifecycle();
        LinearLayout adLayout = ((ActivityResultFailBinding) getBinding()).adLayout;
        // Throws if the binding has no adLayout, before any ad call is made.
        Intrinsics.checkNotNullExpressionValue(adLayout, "adLayout");
        openAdMain.showAd(unit, lifecycle, adLayout);
    }
}
