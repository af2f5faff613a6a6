package co.talrolor.remrysh.pous.android.pro.util;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A progress count from 0 to 100 % for the loading screens. It ends once: at 100 %, or earlier
 * when isReady answers true after a short minimum; onProgress then gets (100, true).
 */
public final class AppTimer {
    private static final long STEP_MS = 100L;
    private static final int MIN_PERCENT = 30;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tickRunnable = this::tick;
    private final Function0 isReady;
    private final Function2 onProgress;
    private int percent;
    private boolean finished;

    public AppTimer(Function0 isReady, Function2 onProgress) {
        this.isReady = isReady;
        this.onProgress = onProgress;
    }

    /**
     * Starts over from 0; the lifecycle's ON_PAUSE stops the count.
     */
    public final void start(Lifecycle lifecycle) {
        percent = 0;
        finished = false;
        // A pause only stops the ticks and nothing resumes them. The count stays where it was
        // until start runs again from 0.
        lifecycle.addObserver(new AppTimerPauseObserver(this));
        // Removing the runnable first keeps a restart from running two tick chains at once, which
        // would count twice per step.
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    private void tick() {
        // A tick that still runs after the end does nothing.
        if (finished) {
            return;
        }
        percent++;
        // isReady is asked only from 30 on. The first tick runs at once and later ones come every
        // 100 ms, so the count ends at about 2.9 s if ready, and at about 9.9 s if never ready.
        if (percent >= 100 || (percent >= MIN_PERCENT && Boolean.TRUE.equals(isReady.invoke()))) {
            finished = true;
            // The end always reports 100, even when it comes early.
            onProgress.invoke(100, true);
            return;
        }
        onProgress.invoke(percent, false);
        handler.postDelayed(tickRunnable, STEP_MS);
    }
}
