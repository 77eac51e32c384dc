/*
 * Lays grid items out in repeating groups of five: positions 0 to 3 of each group take one span
 * and position 4 takes two.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.GridLayoutManager;

class VenueDetailSpanSizeLookup implements com.chad.library.adapter.base.BaseQuickAdapter.SpanSizeLookup {
  final VenueDetailInfoView view;

  VenueDetailSpanSizeLookup(VenueDetailInfoView view) {
    this.view = view;
  }

  @Override
  public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
    return i%5<4?1:2;
  }
}
