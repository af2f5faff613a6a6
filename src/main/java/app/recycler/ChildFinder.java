/*
 * Supplies the next child view for a RecyclerView layout pass by walking adapter positions in the
 * direction of step. When the views list of ViewHolders is set, nextView returns the entry at
 * exactly position and then calls updatePositionFrom to jump to the closest remaining child.
 * Otherwise it asks the Recycler for position and adds step. position carries this state between
 * calls, and a position of -1 or a null return means no child is left.
 */
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.LayoutParams;
import androidx.recyclerview.widget.RecyclerView.Recycler;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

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
        View closest = null;
        int size = this.views.size();
        for (int i = 0; i < size; i++) {
            View child = ((ViewHolder) this.views.get(i)).itemView;
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            if (child != view && !layoutParams.isItemRemoved()) {
                // Multiplying by step makes children that lie behind the walk direction negative,
                // so they are skipped; for example, position 5, step -1 and a child at 3 give
                // (3-5)*-1 = 2.
                int distance = (layoutParams.getViewLayoutPosition() - this.position) * this.step;
                if (distance < 0) {
                    continue;
                }
                if (distance < bestDistance) {
                    // A distance of 0 is a child at the current position and cannot be beaten, so
                    // the search stops there.
                    if (distance == 0) {
                        closest = child;
                        break;
                    }
                    bestDistance = distance;
                    closest = child;
                }
            }
        }
        this.position = closest == null ? -1 : ((LayoutParams) closest.getLayoutParams()).getViewLayoutPosition();
    }

    // Takes the view from the list when one is set, otherwise from the recycler and advances by step.
    public final View nextView(Recycler recycler) {
        if (this.views != null) {
            int size = this.views.size();
            for (int i = 0; i < size; i++) {
                View view = ((ViewHolder) this.views.get(i)).itemView;
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                if (!layoutParams.isItemRemoved() && this.position == layoutParams.getViewLayoutPosition()) {
                    updatePositionFrom(view);
                    return view;
                }
            }
            // No non-removed list entry sits at position, so null is returned and position is left
            // unchanged.
            return null;
        }
        View next = recycler.getViewForPosition(this.position);
        this.position += this.step;
        return next;
    }
}
