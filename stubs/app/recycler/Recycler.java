// Stand-in for RecyclerView.Recycler as ChildFinder names it.
package app.recycler;

import android.view.View;

public class Recycler {
    public View getView(int position) {
        return null;
    }
}
