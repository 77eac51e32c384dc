package com.dalrorel.dsports;

import android.view.View;

class RecomInVueneItemClickListener extends e.d.a.a.a.d.c_2 {
  final RecomInVueneActivity activity;


  RecomInVueneItemClickListener(RecomInVueneActivity activity) {
    this.activity=activity;
  }

  /**
   * Only the position reaches the activity. The first two arguments are ignored.
   */
  @Override
  public void e(e.d.a.a.a.h_2 adapter, View view, int position) {
    activity.ItemClick(position);
  }
}
