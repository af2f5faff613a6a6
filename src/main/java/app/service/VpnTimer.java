/*
 * Keeps the time-left label and opens the time dialogs. updateTimeLabel adds two stored second
 * counts from preferences (defaultTime, default 600, and elsTime, default 0) and publishes the
 * total as HH:MM:SS in timeLabel. mainHandler and tickRunnable are the main-looper handler and
 * runnable that VpnState.stopAndReset cancels. The two dialog methods start ad loads, then show a
 * fragment and drop any error from showing it.
 */
package app.service;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.DisplayTimeDialogFragment;
import app.screen.WatchHintDialogFragment;

import app.base.BaseActivity;

import app.core.AppPrefs;
import app.core.AppState;
import app.core.ServiceState;

import ads.AdRegistry;
import ads.RewardedAd;

import kotlin.jvm.functions.Function0;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class VpnTimer {

    public static final VpnTimer INSTANCE = new VpnTimer();
    public static final MutableLiveData timeLabel = new MutableLiveData("00:00:00");
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Runnable that VpnState.stopAndReset removes from mainHandler.
     */
    public static final TickRunnable tickRunnable = new TickRunnable(2);

    public static void updateTimeLabel() {
        SharedPreferences prefs = AppPrefs.prefs;
        int defaultTime = prefs.getInt("defaultTime", 600);
        int earnedTime = prefs.getInt("elsTime", 0);
        int totalSeconds = defaultTime + earnedTime;

        // With the defaults, 600 seconds gives 10 minutes, 0 hours, 10 minutes and 0 seconds, so
        // "00:10:00". 3725 gives 62 minutes, so 1 hour, 2 minutes and 5 seconds, "01:02:05". Hours
        // have no upper limit, so 100 hours or more print three or more digits.
        int minutesTotal = totalSeconds / 60;
        int totalHours = minutesTotal / 60;
        int remainingMinutes = minutesTotal % 60;
        int remainingSeconds = totalSeconds % 60;

        int hours = totalHours;
        int minutes = remainingMinutes % 60;
        int seconds = remainingSeconds % 60;

        // Formats the total as HH:MM:SS with two-digit fields.
        String label = (hours < 10 ? "0" + hours : String.valueOf(hours)) + ":"
                + (minutes < 10 ? "0" + minutes : String.valueOf(minutes)) + ":"
                + (seconds < 10 ? "0" + seconds : String.valueOf(seconds));
        // setValue must be called on the main thread.
        timeLabel.setValue(label);
    }

    public final void showHintDialog(BaseActivity activity, int minutes, Function0 actionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ServiceState state = ServiceState.NO;
        // Sets the shared AppState.state to NO before any ad or dialog work starts.
        AppState.state = state;
        AdRegistry.getInterstitialMain().load();
        ((RewardedAd) AdRegistry.rewardedHolder.getValue()).load();
        try {
            // The reward callback gets the same activity, minutes and callback, so the time dialog
            // it opens later reuses them.
            TimeDialogLambda onGetReward = new TimeDialogLambda(this, activity, minutes, actionCallback);
            WatchHintDialogFragment dialog = new WatchHintDialogFragment(activity, minutes, actionCallback, onGetReward);
            dialog.show(activity.getSupportFragmentManager(), "hintDialog");
        } catch (Throwable error) {
            // The failure value is discarded, so a dialog that cannot be shown fails silently.
            ResultKt.createFailure(error);
        }
    }

    /**
     * Static, unlike showHintDialog, which is called through INSTANCE. This method loads only the
     * interstitial ad, not the rewarded one.
     */
    public static void showDisplayDialog(AppCompatActivity activity, Function0 actionCallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AdRegistry.getInterstitialMain().load();
        try {
            DisplayTimeDialogFragment dialog = new DisplayTimeDialogFragment(activity, actionCallback);
            dialog.show(activity.getSupportFragmentManager(), "displayDialog");
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }

}
