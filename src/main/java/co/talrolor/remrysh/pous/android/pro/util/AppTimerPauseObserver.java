/*
 * Stops an AppTimer's ticking when the observed lifecycle pauses by removing its pending
 * tickRunnable from the timer's handler; every other event is ignored and nothing here restarts
 * it.
 */
package co.talrolor.remrysh.pous.android.pro.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;


public final class AppTimerPauseObserver implements LifecycleEventObserver {
    public final AppTimer timer;

    public AppTimerPauseObserver(AppTimer timer) {
        this.timer = timer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            timer.handler.removeCallbacks(timer.tickRunnable);
        }
    }
}
