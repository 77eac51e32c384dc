/*
 * Adapter item listener for MyGrantManagerFragment. Only child-view clicks do anything, and they
 * pass the position to the fragment's onItemClick.
 */
package com.dalrorel.dsports.user;

import android.view.View;

class MyGrantManagerAdapterListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
  final MyGrantManagerFragment fragment;

  MyGrantManagerAdapterListener(MyGrantManagerFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    this.fragment.onItemClick(position);
  }

  /**
   * Clicks on the row itself are ignored, so only child views trigger the fragment.
   */
  @Override
  public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
  }
}
