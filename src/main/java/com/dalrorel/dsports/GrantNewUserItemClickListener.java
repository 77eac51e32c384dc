/*
 * When a row of the member list is tapped, hides the list, turns the arrow back to point down and
 * clears the activity's expanded flag. It then copies that member's name and mobile into the input
 * fields and hides the keyboard.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.util.AppUtils;

class GrantNewUserItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
  final GrantNewUserActivity activity;

   GrantNewUserItemClickListener(GrantNewUserActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    activity.rcyView.setVisibility(View.GONE);
    activity.ivMore.setImageResource(R.mipmap.arrow_down);
    activity.expanded = false;
    // The item must be a GrantMembers, or this cast throws ClassCastException.
    GrantMembers members = (GrantMembers) item;
    activity.etName.setText(members.getName());
    activity.etPhone.setText(members.getMobile());
    AppUtils.hideKeyboard(activity);
  }
}
