// Stand-in for the StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem as ParcelCreator names it.
package app.recycler;

public class SpanGapItem {
    public int position;
    public int gapDir;
    public boolean hasUnwantedGapAfter;
    public int[] gapPerSpan;
}
