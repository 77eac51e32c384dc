/*
 * Click handler that cancels a grant through the fragment, passing the gmembid of the section's
 * wrapped t object rather than an id on the section itself.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import com.dalrorel.dsports.bean.SiteFixSection;

class SiteFixGrantClickListener implements View.OnClickListener {
  final MyGrantManagerFragment fragment;

  final SiteFixSection section;

  SiteFixGrantClickListener(MyGrantManagerFragment fragment, SiteFixSection section) {
    this.fragment = fragment;
    this.section = section;
  }

  @Override
  public void onClick(View view) {
    fragment.cancelGrantForMember(section.t.getGmembid());
  }
}
