/*
 * Grid span lookup. Positions whose index mod 5 is below 4 take one span, and every fifth position
 * (4, 9, 14, ...) takes two.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.GridLayoutManager;

class VenueBigDetailInfoSpanSizeLookup implements com.chad.library.adapter.base.BaseQuickAdapter.SpanSizeLookup {
  final VenueBigDetailInfoActivity activity;

  VenueBigDetailInfoSpanSizeLookup(VenueBigDetailInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getSpanSize(GridLayoutManager p1, int p2) {
      return p2 % 5 < 4 ? 1 : 2;
  }
}
