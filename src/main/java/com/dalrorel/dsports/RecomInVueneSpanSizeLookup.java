/*
 * Gives every item in the grid a span size of 2, whatever its position or layout manager.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.GridLayoutManager;

class RecomInVueneSpanSizeLookup implements com.chad.library.adapter.base.BaseQuickAdapter.SpanSizeLookup {
  final RecomInVueneActivity activity;


  RecomInVueneSpanSizeLookup(RecomInVueneActivity activity) {
    this.activity=activity;
  }

  @Override
  public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
    return 2;
  }
}
