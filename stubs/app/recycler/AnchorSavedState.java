// Stand-in for the LinearLayoutManager.SavedState as ParcelCreator names it.
package app.recycler;

public class AnchorSavedState {
    public int anchorPosition;
    public int anchorOffset;
    public boolean anchorLayoutFromEnd;
}
