// Stand-in for the merged Runnable (AutoScrollHelper.ScrollAnimationRunnable) ListViewAutoScroller names by its short name.
package androidx.activity;

public class i_2 implements Runnable {
    public i_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
