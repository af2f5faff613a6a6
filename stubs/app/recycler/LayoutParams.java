// Stand-in for RecyclerView.LayoutParams as ChildFinder names it.
package app.recycler;

import android.view.ViewGroup;

public class LayoutParams extends ViewGroup.LayoutParams {
    public ChildInfo childInfo;

    public LayoutParams(int width, int height) {
        super(width, height);
    }
}
