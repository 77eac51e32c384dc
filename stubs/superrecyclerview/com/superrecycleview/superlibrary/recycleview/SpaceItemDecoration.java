// Stand-in for SuperRecyclerView's SpaceItemDecoration (com.superrecycleview.superlibrary): leaves
// `space` pixels under every item row (and half of it at each side of a grid cell); the refresh,
// header, footer and load-more rows of a SuperBaseAdapter get no space.
package com.superrecycleview.superlibrary.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (GridSpaceItemDecoration.itemIndex(parent, view) < 0) {
            outRect.set(0, 0, 0, 0);
        } else if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.set(space / 2, 0, space / 2, space);
        } else {
            outRect.set(0, 0, 0, space);
        }
    }
}
