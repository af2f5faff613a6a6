/*
 * Touch listener that scrolls a ListView while a finger rests near its top or bottom edge. Each
 * down or move event turns the touch position into a signed speed per axis, based on how deep the
 * finger is in the edge zone, and stores it in the shared ScrollState. If the list can still move
 * that way, it starts the scroll runnable, waiting the tap timeout on the first activation of a
 * gesture. Up or cancel calls stopAutoScroll. handleTouch always returns false, so the list still
 * receives every event.
 */
package app.widget;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import androidx.core.view.ViewCompat;

public final class ListViewAutoScroller implements View.OnTouchListener {
    /**
     * Read once at class load. It becomes activationDelay, the wait before the first scroll step
     * of a gesture.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * Set together with edgeLocked when scrolling starts. While it is true, stopAutoScroll only
     * clears edgeLocked.
     */
    public boolean animating;
    public androidx.activity.i_2 scrollRunnable;
    public final ListView listView;
    public final View scrollTarget;

    public boolean edgeLocked;
    public boolean enabled;
    public boolean pressed;
    /**
     * Reset on each ACTION_DOWN, so only the first activation in a gesture is delayed.
     */
    public boolean wasScheduled;
    public final int activationDelay;
    public final int edgeType;
    /**
     * These per-axis arrays use index 0 for x and index 1 for y.
     */
    public final float[] edgeRatio;
    public final float[] maxEdgeSize;
    public final float[] relativeVelocity;
    public final float[] minVelocity;
    public final float[] maxVelocity;
    public final ScrollState scroller = new ScrollState();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();

    public ListViewAutoScroller(ListView listView) {
        this.scroller.endTime = Long.MIN_VALUE;
        this.scroller.lastTime = -1L;
        this.scroller.deltaTime = 0L;
        this.edgeRatio = new float[]{0, 0};
        this.maxEdgeSize = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.relativeVelocity = new float[]{0, 0};
        this.minVelocity = new float[]{0, 0};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.scrollTarget = listView;

        float density = Resources.getSystem().getDisplayMetrics().density;
        // 1575 dp per second is converted to pixels, rounded, then divided by 1000 to give pixels
        // per millisecond. At density 2 this gives 3150, so 3.15.
        int maxVelocityDps = (int) (1575 * density + 0.5f);
        this.maxVelocity[0] = (float) maxVelocityDps / 1000;
        this.maxVelocity[1] = (float) maxVelocityDps / 1000;

        // The floor speed works the same way: at density 2, 315 dp gives 630, so 0.63 per
        // millisecond.
        int minVelocityDps = (int) (315 * density + 0.5f);
        this.minVelocity[0] = (float) minVelocityDps / 1000;
        this.minVelocity[1] = (float) minVelocityDps / 1000;

        this.edgeType = 1;

        this.maxEdgeSize[0] = Float.MAX_VALUE;
        this.maxEdgeSize[1] = Float.MAX_VALUE;

        // The edge zone is 20% of the view's size on each axis. A maxEdgeSize of Float.MAX_VALUE
        // leaves that zone uncapped.
        this.edgeRatio[0] = 0.2f;
        this.edgeRatio[1] = 0.2f;

        // Speed scales with the view size: 0.001 times a 1000 px view gives 1 before clamping.
        this.relativeVelocity[0] = 0.001f;
        this.relativeVelocity[1] = 0.001f;

        this.activationDelay = tapTimeout;

        this.scroller.rampUp = 500;
        this.scroller.duration = 500;

        this.listView = listView;
    }


    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        }
        if (n < min) {
            return min;
        }
        return n;
    }

    /**
     * Returns a signed speed for one axis. It is positive near the far edge, where size - pos is
     * small, and negative near the start. The zone is edgeRatio * size, capped by maxEdgeSize.
     * Example: size 1000, zone 200, pos 950. The far factor is 1 - 50/200 = 0.75 and the near
     * factor is 0. AccelerateInterpolator squares 0.75 to 0.5625, which times 0.001 * 1000 stays
     * 0.5625, then rises to the 0.63 floor at density 2.
     */
    public final float computeScrollDelta(float pos, float size, float viewSize, int axis) {
        float ratio = this.edgeRatio[axis];
        float limit = this.maxEdgeSize[axis];

        float computedRatio = computeEdgeFactor(size - pos, clamp(ratio * size, 0, limit))
                - computeEdgeFactor(pos, clamp(ratio * size, 0, limit));

        float scale;
        float result;

        // The interpolator works on the magnitude and the sign is restored afterwards, so both
        // edges accelerate the same way.
        if (computedRatio < 0) {
            computedRatio = -interpolator.getInterpolation(-computedRatio);
            scale = clamp(computedRatio, -1, 1);
        } else if (computedRatio > 0) {
            computedRatio = interpolator.getInterpolation(computedRatio);
            scale = clamp(computedRatio, -1, 1);
        } else {
            scale = 0;
        }

        if (scale != 0) {
            result = relativeVelocity[axis] * viewSize;
            float minVel = minVelocity[axis];
            float maxVel = maxVelocity[axis];

            // Clamping the magnitude keeps any nonzero speed at least minVelocity, so barely
            // entering the zone still scrolls.
            return scale > 0 ? clamp(scale * result, minVel, maxVel) : -clamp(-scale * result, minVel, maxVel);
        } else {
            return 0;
        }
    }

    // edge types 0 and 1 ramp up inside the edge, type 2 only outside the view
    public final float computeEdgeFactor(float pos, float size) {
        float factor = 0;
        // A zero-sized zone yields 0, which also avoids dividing by zero.
        if (size != 0) {
            int edgeType = this.edgeType;
            if (edgeType != 0 && edgeType != 1) {
                if (edgeType == 2 && pos < 0) {
                    factor = pos / -size;
                }
            } else if (pos < size) {
                if (pos >= 0) {
                    factor = 1 - pos / size;
                } else if (edgeLocked && edgeType == 1) {
                    factor = 1;
                }
            }
        }
        return factor;
    }

    public final boolean canScrollInDirection() {
        // Gives the sign of deltaY. When deltaY is 0, 0/0 is NaN and the int cast gives 0, so no
        // direction means no scroll.
        int dirY = (int) (scroller.deltaY / Math.abs(scroller.deltaY));
        Math.abs(scroller.deltaX);

        if (dirY != 0 && listView.getCount() != 0) {
            int numChildren = listView.getChildCount();
            int firstPosition = listView.getFirstVisiblePosition();

            if (dirY > 0) {
                // Downward scrolling is possible while items remain below the visible ones, or
                // while the last child extends past the bottom. For example, first position 10
                // with 8 children in a 30-item list gives 18 < 30.
                if (firstPosition + numChildren < listView.getCount() || listView.getChildAt(numChildren - 1).getBottom() > listView.getHeight()) {
                    return true;
                }
            } else if (dirY < 0 && (firstPosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                return true;
            }

            return false;
        }
        return false;
    }


    public final boolean handleTouch(View v, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.pressed = true;
                this.wasScheduled = false;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                stopAutoScroll();
                return false;

            case MotionEvent.ACTION_MOVE:
                break;

            default:
                return false;
        }

        float pX = event.getX();
        float scrollFactorX = computeScrollDelta(pX, v.getWidth(), scrollTarget.getWidth(), 0);

        float pY = event.getY();
        float scrollFactorY = computeScrollDelta(pY, v.getHeight(), scrollTarget.getHeight(), 1);

        scroller.deltaX = scrollFactorX;
        scroller.deltaY = scrollFactorY;

        // Scrolling starts once per lock. While edgeLocked is set, later moves only update the
        // speeds in scroller.
        if (!edgeLocked && canScrollInDirection()) {
            if (scrollRunnable == null) {
                scrollRunnable = new androidx.activity.i_2(4, this);
            }

            edgeLocked = true;
            animating = true;
            // The first activation in a gesture waits activationDelay, so a quick tap on an edge
            // does not scroll. A later activation in the same gesture runs the step at once.
            if (!wasScheduled && activationDelay > 0) {
                ViewCompat.postOnAnimationDelayed(this.scrollTarget, this.scrollRunnable, activationDelay);
            } else {
                scrollRunnable.run();
            }
            wasScheduled = true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return handleTouch(v, event);
    }

    public final void stopAutoScroll() {
        // While animating, only the lock is released and ScrollState is left unchanged.
        if (animating) {
            edgeLocked = false;
            return;
        }

        ScrollState scroller = this.scroller;

        long currentTime = AnimationUtils.currentAnimationTimeMillis();
        // Time since endTime is clamped into 0..duration before the delta is computed. For
        // example, 700 with duration 500 gives 500.
        int timeElapsed = (int) (currentTime - scroller.endTime);

        if (timeElapsed > scroller.duration) {
            scroller.elapsed = scroller.duration;
        } else if (timeElapsed < 0) {
            scroller.elapsed = 0;
        } else {
            scroller.elapsed = timeElapsed;
        }

        scroller.delta = scroller.computeDelta(currentTime);
        scroller.lastTime = currentTime;
    }
}
