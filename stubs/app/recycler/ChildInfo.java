// Stand-in for RecyclerView.ViewHolder as ChildFinder names it.
package app.recycler;

import android.view.View;

public class ChildInfo {
    public View view;

    public boolean isRemoved() {
        return false;
    }

    public int getPosition() {
        return -1;
    }
}
