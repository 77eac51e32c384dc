/*
 * Item click listener for a PopCategoryAdapter list that marks the clicked position as selected in
 * that adapter, holding the activity alongside it.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.uiadapter.PopCategoryAdapter;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class SignUpItemClickListener implements SuperBaseAdapter.OnItemClickListener {
  final SingUpActivityActivity target;

  final PopCategoryAdapter adapter;

  SignUpItemClickListener(SingUpActivityActivity target, PopCategoryAdapter adapter) {
    this.target = target;
    this.adapter = adapter;
  }

  @Override public void onItemClick(View view, Object item, int position) {
    // Only the position is used to update the adapter's selection.
    adapter.setSelectedPosition(position);
  }
}
