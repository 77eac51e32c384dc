// Stand-in for the grid spacing decoration of SuperRecyclerView (com.superrecycleview.superlibrary):
// in a GridLayoutManager, `columnSpace` pixels between columns, `rowSpace` between rows and
// `edgeSpace` at the left and right edges, every cell losing the same width.
package com.superrecycleview.superlibrary.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class GridSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int rowSpace, columnSpace, edgeSpace;

    public GridSpaceItemDecoration(int rowSpace, int columnSpace, int edgeSpace) {
        this.rowSpace = rowSpace;
        this.columnSpace = columnSpace;
        this.edgeSpace = edgeSpace;
    }

    /** The item index of view's row, or -1 for the extra rows of a SuperBaseAdapter. */
    static int itemIndex(RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        if (position >= 0 && parent.getAdapter() instanceof SuperBaseAdapter) {
            SuperBaseAdapter adapter = (SuperBaseAdapter) parent.getAdapter();
            position -= 1 + adapter.getHeaderViewCount();
            if (position >= adapter.mData.size()) position = -1;
        }
        return position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = itemIndex(parent, view);
        if (index < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = index % spans;
        int share = (2 * edgeSpace + (spans - 1) * columnSpace) / spans;
        int left = edgeSpace + column * (columnSpace - share);
        outRect.set(left, index < spans ? 0 : rowSpace, share - left, 0);
    }
}
