// Stand-in for RecyclerView.LayoutManager as RecyclerSavedState names it.
package app.recycler;

public class ItemLayoutManager {
}
