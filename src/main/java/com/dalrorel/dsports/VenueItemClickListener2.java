package com.dalrorel.dsports;

import android.view.View;

import lib.recycler.adapter.base.RecyclerItemEvents;

/**
 * Adapts recycler item clicks to the fragment's three-argument onItemClick. The adapter is dropped
 * and data is always null.
 */
class VenueItemClickListener2 implements RecyclerItemEvents.AdapterItemClickListener {
  final VenueListFragment fragment;
  
  VenueItemClickListener2(VenueListFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onItemClick(RecyclerItemEvents adapter, View view, int position) {
    fragment.onItemClick(view, null, position);
  }
}
