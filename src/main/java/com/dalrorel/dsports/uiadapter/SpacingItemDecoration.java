/*
 * Adds a fixed gap between items of a RecyclerView that uses a LinearLayoutManager. Each item gets
 * the gap before it along the scroll axis, and the last item also gets one after it, so n items
 * are separated and framed by n+1 equal gaps.
 */
package com.dalrorel.dsports.uiadapter;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * The type Spacing item decoration.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * The Spacing.
     */
    int spacing;

    /**
     *
     * @param spacing the spacing.
     */
    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The cast requires a LinearLayoutManager or a subclass; any other layout manager throws
        // ClassCastException here.
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();

        // Vertical lists use top and bottom, horizontal ones left and right. For example, spacing
        // 8 on three vertical items puts 8 above each item and 8 more below the third.
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) {
            if (parent.getChildAdapterPosition(view)
                    == layoutManager.getItemCount() - 1) {
                outRect.bottom = spacing;
            }
            outRect.top = spacing;

        } else {
            if (parent.getChildAdapterPosition(view)
                    == layoutManager.getItemCount() - 1) {
                outRect.right = spacing;
            }
            outRect.left = spacing;


        }
    }
}
