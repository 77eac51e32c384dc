/*
 * Sets how many grid columns each adapter position takes, repeating a pattern every five items.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.GridLayoutManager;

class HomeGridSpanSizeLookup implements com.chad.library.adapter.base.BaseQuickAdapter.SpanSizeLookup {
  final HomeBaseFragment fragment;

  HomeGridSpanSizeLookup(HomeBaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getSpanSize(GridLayoutManager manager, int position) {
    // Position 4 gives 4 % 5 = 4, which is not below 4, so it spans 2. Positions 0–3 span 1, and
    // so on at 9, 14 and beyond.
    return position % 5 < 4 ? 1 : 2;
  }
}
