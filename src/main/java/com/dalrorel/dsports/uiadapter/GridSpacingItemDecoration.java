/*
 * Sets per-item offsets for a grid RecyclerView so that columns share even gaps, while leading
 * header positions get no side or top offset. RecyclerView calls getItemOffsets for each child,
 * and the method derives the column from the adapter position and splits the spacing between left
 * and right.
 */
package com.dalrorel.dsports.uiadapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int headerCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge, int headerCount) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        Log.d("RecyclerView", "view position=" + position);
        // Positions 0 through headerCount inclusive skip the grid math, so with headerCount 1 both
        // 0 and 1 do; only position 0 also gets no bottom gap.
        if (position <= headerCount) {
            outRect.top = 0;
            outRect.left = 0;
            outRect.right = 0;
            if (position > 0) {//非列表第一个，向下偏一点
                outRect.bottom = spacing;
            } else {
                outRect.bottom = 0;
            }

            return;
        }
        // The column is taken from the raw position, not the position minus the headers.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spacing 30 and spanCount 3, columns 0, 1 and 2 get left/right 30/10, 20/20 and
            // 10/30, so each inner gap sums to 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spacing 30 and spanCount 3, columns get left/right 0/20, 10/10 and 20/0, so the
            // outer edges stay flush.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
