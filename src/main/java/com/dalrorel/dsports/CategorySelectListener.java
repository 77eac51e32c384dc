/*
 * Records the tapped category popup row as the adapter's selection; ConfirmClickListener later
 * reads that position to apply the choice.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.uiadapter.PopCategoryAdapter;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class CategorySelectListener implements SuperBaseAdapter.OnItemClickListener {
    final SignUpMatchActivity activity;
    final PopCategoryAdapter adapter;

    CategorySelectListener(SignUpMatchActivity activity, PopCategoryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, Object o, int i) {
        // Only the row position is used; the view and item object are ignored.
        adapter.setSelectedPosition(i);
    }
}
