package app.screen;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 gives even vertical spacing; any other kind sets up a two-column grid.
 */
public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int kind;

    public ItemSpacingDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int kind = this.kind;
        switch (kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                outRect.set(0, 20, 0, 20);
                break;
            default :
                Intrinsics.checkNotNullParameter(outRect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                // Two-column grid: wider outer margin on the side facing the screen edge.
                int position = parent.getChildAdapterPosition(view);
                // Position -1 means the holder is not attached; -1 % 2 is -1, so it gets
                // right-column offsets.
                // Even positions are the left column: 40 px on the left and 20 px in the middle,
                // which makes 40 px between the columns.
                if (position % 2 == 0) {
                    outRect.set(40, 20, 20, 20);
                } else {
                    outRect.set(20, 20, 40, 20);
                }
                break;
        }
    }

}
