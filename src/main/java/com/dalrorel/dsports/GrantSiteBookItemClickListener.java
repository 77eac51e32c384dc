/*
 * Handles child-view clicks in the sectioned list of booked sites: a header row opens
 * GrantOrderActivity for that site with its id and name, while any other row cancels the grant for
 * that row's member.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.MyBookSiteSection;
import com.dalrorel.dsports.util.AppUtils;

class GrantSiteBookItemClickListener extends com.chad.library.adapter.base.listener.OnItemClickListener {
  final GrantSiteBookActivity activity;

  GrantSiteBookItemClickListener(GrantSiteBookActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    // position indexes activity.sections directly, so the adapter's positions must line up one to
    // one with that list.
    MyBookSiteSection myBookSiteSection = activity.sections.get(position);
    if (myBookSiteSection.isHeader) {
      Intent intent = new Intent(activity, GrantOrderActivity.class);
      intent.putExtra("orderId", myBookSiteSection.getSiteInfo().getObjectid());
      intent.putExtra("name", myBookSiteSection.getSiteInfo().getSite_name());
      intent.putExtra("orderType", 101);
      // Started for a result with request code 1, so the reply arrives at
      // GrantSiteBookActivity.onActivityResult.
      activity.startActivityForResult(intent, 1);
      AppUtils.slideInFromRight(activity);
    } else {
      activity.cancelGrant(myBookSiteSection.t.getGmembid());
    }
  }

  /**
   * Plain row clicks are ignored; only taps on child views act.
   */
  @Override
  public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

  }
}
