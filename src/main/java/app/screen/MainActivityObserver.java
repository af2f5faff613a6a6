/*
 * Pushes observed values into the main screen, one step per source. Step 0 and any step other than
 * 1 write a text value into one of three labels. Step 1 reacts to a connection flag: when it is
 * true, the four ads are preloaded and the screen either shows an interstitial leading to
 * AnimActivity or starts the activity's timer on its lifecycle.
 */
package app.screen;

import co.talrolor.remrysh.pous.android.pro.util.AppTimer;
import app.core.RemoteHolder;
import ads.AdRegistry;
import co.talrolor.remrysh.pous.android.pro.page.MainActivity;
import co.talrolor.remrysh.pous.android.pro.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

/** Updates the main screen from timer text and connection state changes. */
public final class MainActivityObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int             step;
    public final  MainActivity    activity;

    public MainActivityObserver(final MainActivity activity, final int step) {
        super(1);
        this.step = step;
        this.activity = activity;
    }

    public final void setDisplayText(final String text) {
        switch (step) {
            case 0: {
                ((ActivityMainBinding) activity.getBinding()).tvLeft.setText(text);
                // The match is exact, so a countdown reaching 00:00:00 also refreshes the switch
                // UI, while any other value, such as 00:00:01, only updates the label.
                if (Intrinsics.areEqual(text, "00:00:00")) {
                    activity.updateSwitchUi();
                }
                return;
            }
            case 2: {
                ((ActivityMainBinding) activity.getBinding()).tvUp.setText(text);
                return;
            }
            default: {
                ((ActivityMainBinding) activity.getBinding()).tvDown.setText(text);
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object event) {
        switch (step) {
            case 0:
                setDisplayText((String) event);
                break;
            case 1:
                final Boolean active = (Boolean) event;
                // A null value throws here instead of being treated as false.
                Intrinsics.checkNotNull(active);
                if (active) {
                    AdRegistry.getInterstitialMain().load();
                    AdRegistry.getInterstitialBackup().load();
                    AdRegistry.getOpenAdMain().load();
                    AdRegistry.getOpenAdBackup().load();
                    // The remote flag chooses between the interstitial, whose step-4 callback
                    // opens AnimActivity, and starting the timer directly. A false state does
                    // nothing.
                    if (RemoteHolder.remote.isShowFullAnim()) {
                        AdRegistry.getInterstitialMain().show(
                                activity, AdRegistry.IN,
                                new MainActivityAction(activity, 4));
                    } else {
                        ((AppTimer) activity.timerLazy.getValue()).start(activity.getLifecycle());
                    }
                }
                break;
            default:
                // Step 2 writes to tvUp, and every other step besides 0 and 1 writes to tvDown.
                setDisplayText((String) event);
        }

        return kotlin.Unit.INSTANCE;
    }
}
