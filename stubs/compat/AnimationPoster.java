// Stand-in for ViewCompat.postOnAnimationDelayed as ListViewAutoScroller names it; hands on to the View.
package compat;

import android.view.View;

public final class AnimationPoster {
    private AnimationPoster() {
    }

    public static void postOnAnimationDelayed(View view, Runnable action, long delayMillis) {
        view.postOnAnimationDelayed(action, delayMillis);
    }
}
