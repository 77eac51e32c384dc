package com.dalrorel.dsports;

import android.support.v7.widget.GridLayoutManager;

class VenueDetailSpanSizeLookup implements e.d.a.a.a.h_2.c_2 {
  final VenueDetailInfoView view;

  VenueDetailSpanSizeLookup(VenueDetailInfoView view) {
    this.view = view;
  }

  @Override
  public int a(GridLayoutManager gridLayoutManager, int i) {
    // Positions 0-3 take span 1 and position 4 takes span 2; this repeats every five.
    return i%5<4?1:2;
  }
}
