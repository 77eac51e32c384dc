/*
 * Turns a quick-adapter item click into a call to RecomInVueneActivity.ItemClick with only the
 * position. The adapter and view are not passed on.
 */
package com.dalrorel.dsports;

import android.view.View;

class RecomInVueneItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
  final RecomInVueneActivity activity;


  RecomInVueneItemClickListener(RecomInVueneActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    activity.ItemClick(position);
  }
}
