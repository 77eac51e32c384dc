/*
 * Turns a list item tap into HomeBaseFragment.openGameMatch with the tapped position; the adapter
 * and view arguments are not consulted, so position alone picks the match.
 */
package com.dalrorel.dsports;

import android.view.View;

class HomeBaseItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
  final HomeBaseFragment target;

  HomeBaseItemClickListener(HomeBaseFragment target) {
    this.target = target;
  }

  @Override public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    target.openGameMatch(position);
  }
}
