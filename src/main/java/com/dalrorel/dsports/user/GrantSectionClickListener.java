/*
 * Click handler for a grant section row; it asks the fragment to cancel the grant for the
 * section's gid, read when the click happens.
 */
package com.dalrorel.dsports.user;

import android.view.View;

import com.dalrorel.dsports.bean.PreSection;

class GrantSectionClickListener implements View.OnClickListener {
  final MyGrantManagerFragment fragment;

  final PreSection section;

  GrantSectionClickListener(MyGrantManagerFragment fragment, PreSection section) {
    this.fragment = fragment;
    this.section = section;
  }

  @Override
  public void onClick(View view) {
    fragment.cancelGrantForMember(section.getGid());
  }
}
