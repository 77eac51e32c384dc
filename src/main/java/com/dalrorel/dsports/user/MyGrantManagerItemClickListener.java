/*
 * Click listener bound to one GrantUserItem, which asks MyGrantManagerFragment to cancel the grant
 * named by that item's title.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import com.dalrorel.dsports.user.adapter.GrantSectionAdapter;

class MyGrantManagerItemClickListener implements View.OnClickListener {
  final MyGrantManagerFragment fragment;

  final GrantSectionAdapter.GrantUserItem item;

  MyGrantManagerItemClickListener(MyGrantManagerFragment fragment,
      GrantSectionAdapter.GrantUserItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override
  public void onClick(View view) {
    // The item was fixed at construction, so each row needs its own listener instance.
    this.fragment.cancelGrant(item.getTitle());
  }
}
