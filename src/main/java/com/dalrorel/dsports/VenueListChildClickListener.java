/*
 * Adapts the adapter's child-view click callback to the fragment's item-click method, passing the
 * tapped child view and its position with null item data.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

class VenueListChildClickListener implements SuperBaseAdapter.OnRecyclerViewItemChildClickListener {
  final VenueListFragment fragment;
  
  VenueListChildClickListener(VenueListFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemChildClick(SuperBaseAdapter adapter, View view, int position) {
    fragment.onItemClick(view, null, position);
  }
}
