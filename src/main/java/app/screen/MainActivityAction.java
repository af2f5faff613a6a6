/*
 * Groups the main screen's actions into one zero-argument function whose step picks what it does.
 * The actions range from opening other screens to showing an interstitial ad first or asking for
 * more connection time. Ad-gated steps hand the ad a new instance with a follow-up step, such as 8
 * leading to 7, so navigation happens in the ad's callback. invoke() also acts as a factory: two
 * steps return a new timer or a rotation animator instead of acting.
 */
package app.screen;

import android.animation.ObjectAnimator;
import android.view.animation.LinearInterpolator;

import ads.AdRegistry;
import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import app.service.VpnState;
import app.service.VpnTimer;
import co.talrolor.remrysh.pous.android.pro.page.AnimActivity;
import co.talrolor.remrysh.pous.android.pro.page.MainActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultFailActivity;
import co.talrolor.remrysh.pous.android.pro.page.ResultSuccessActivity;
import co.talrolor.remrysh.pous.android.pro.page.SettingActivity;
import co.talrolor.remrysh.pous.android.pro.page.VActivity;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityMainBinding;

/** Navigation, ad-gated and time-extension actions of the main screen. */
public final class MainActivityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Steps 0, 1 and 4 through 16 act in perform(), while 2 and 3 only produce objects in
     * invoke(). Unknown values open AnimActivity.
     */
    public final int step;
    public final MainActivity activity;

    public MainActivityAction(final MainActivity activity, final int step) {
        super(0);
        this.step = step;
        this.activity = activity;
    }

    public final void perform() {
        switch (step) {
            case 0: {
                activity.openActivity(ResultSuccessActivity.class, false);
                return;
            }
            case 1: {
                // The VPN state is stopped and reset before the failure screen opens.
                VpnState.stopAndReset();
                activity.openActivity(ResultFailActivity.class, false);
                return;
            }
            case 4: {
                activity.openActivity(AnimActivity.class, false);
                return;
            }
            case 5: {
                activity.openActivity(SettingActivity.class, false);
                return;
            }
            case 6: {
                activity.toggleConnection();
                return;
            }
            case 7: {
                activity.openActivity(VActivity.class, false);
                return;
            }
            case 8:
                // Step 7 runs as the ad's callback and opens VActivity, and step 10 below does the
                // same through step 9.
                AdRegistry.getInterstitialMain().show(
                        activity, AdRegistry.IN, new MainActivityAction(activity, 7));
                return;
            case 9: {
                activity.openActivity(VActivity.class, false);
                return;
            }
            case 10:
                AdRegistry.getInterstitialMain().show(
                        activity, AdRegistry.IN, new MainActivityAction(activity, 9));
                return;
            case 11:
                // Steps 11, 13, 15 and 16 only set the activity's skipResume flag to true.
                activity.skipResume = true;
                return;
            case 12:
                // Offers 15 minutes with a step-11 instance as the callback, so skipResume is set
                // when that callback runs. Step 14 does the same for 120 minutes with step 13.
                VpnTimer.INSTANCE.showHintDialog(activity, 15, new MainActivityAction(activity, 11));
                return;
            case 13:
                activity.skipResume = true;
                return;
            case 14:
                VpnTimer.INSTANCE.showHintDialog(activity, 120, new MainActivityAction(activity, 13));
                return;
            case 15:
                activity.skipResume = true;
                return;
            case 16:
                activity.skipResume = true;
                return;
            default: {
                activity.openActivity(AnimActivity.class, false);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (step) {
            case 2:
                // Each call builds a new AppTimer from AppEventSource.firstInstance and a step-1
                // AppEventListener for this activity.
                return new AppTimer(AppEventSource.firstInstance, new AppEventListener(1, activity));
            case 3: {
                final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(
                        ((ActivityMainBinding) activity.getBinding()).anim,
                        "rotation", 0.0f, 360.0f);
                objectAnimator.setDuration(800L);
                // -1 is ObjectAnimator.INFINITE, so the spin repeats until cancelled. With the
                // linear interpolator the speed stays at 360 degrees per 800 ms, which is 450
                // degrees a second.
                objectAnimator.setRepeatCount(-1);
                objectAnimator.setInterpolator(new LinearInterpolator());
                // The animator is returned unstarted, so the caller must start it.
                return objectAnimator;
            }
            default:
                perform();
                return unit;
        }
    }

}
