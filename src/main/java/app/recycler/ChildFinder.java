package app.recycler;

import android.view.View;

import java.util.List;

/**
 * Cursor state for walking adapter positions during layout; step is the direction multiplier
 * applied to position.
 */
public final class ChildFinder {
    public int itemCount;
    public int position;
    public int scrollOffset;
    public int viewCount;
    public List views;

    public int startOffset;
    public int endOffset;

    public boolean reverseLayout;

    public int step;

    public int firstPosition;
    public int lastPosition;
    
    public boolean finished;

    // Moves position to the nearest other child ahead in the step direction, or -1 if none.
    public final void updatePositionFrom(View view) {
        int bestDistance = Integer.MAX_VALUE;
        View view2 = null;
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            View view3 = ((ChildInfo) this.views.get(i)).view;
            LayoutParams layoutParams = (LayoutParams) view3.getLayoutParams();
            if (view3 != view && !layoutParams.childInfo.isRemoved()) {
                // Distance is measured along step, so with step -1 a smaller position counts as
                // ahead; a child behind the current position is skipped.
                int distance = (layoutParams.childInfo.getPosition() - this.position) * this.step;
                if (distance < 0) {
                    continue;
                }
                if (distance < bestDistance) {
                    // A child at exactly the current position cannot be beaten, so the scan stops
                    // early.
                    if (distance == 0) {
                        view2 = view3;
                        break;
                    }
                    bestDistance = distance;
                    view2 = view3;
                }
            }
        }
        // With no live child ahead, position becomes -1, and any later nextView call from the list
        // returns null.
        this.position = view2 == null ? -1 : ((LayoutParams) view2.getLayoutParams()).childInfo.getPosition();
    }

    // Takes the view from the list when one is set, otherwise from the recycler and advances by step.
    public final View nextView(Recycler recycler) {
        // When a views list is set, only those children are served; the recycler is not consulted,
        // and the views are not removed from the list.
        if (this.views != null) {
            int size = this.views.size();
            for (int i = 0; i < size; i++) {
                View view = ((ChildInfo) this.views.get(i)).view;
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                // A removed child is never returned, even if its position matches.
                if (!layoutParams.childInfo.isRemoved() && this.position == layoutParams.childInfo.getPosition()) {
                    updatePositionFrom(view);
                    return view;
                }
            }
            // Nothing in the list matches the current position, so null is returned and position
            // is left unchanged.
            return null;
        }
        View view2 = recycler.getView(this.position);
        // A recycler fetch advances position by exactly step, unlike the list path, which may jump
        // over gaps.
        this.position += this.step;
        return view2;
    }
}
