/*
 * When a member is picked from the dropdown list, collapses the list by hiding the RecyclerView,
 * resetting the arrow icon and clearing listExpanded, then copies the member's name and mobile
 * into the form fields and hides the keyboard.
 */
package com.dalrorel.dsports;

import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantMembers;
import com.dalrorel.dsports.util.AppUtils;

class GrantOrderMemberPickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {
  final GrantOrderActivity activity;

  GrantOrderMemberPickListener(GrantOrderActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(View view, Object item, int position) {
    activity.rcyView.setVisibility(View.GONE);
    activity.ivMore.setImageResource(R.mipmap.arrow_down);
    activity.listExpanded = false;

    // The item is cast without a check, so any list entry that is not GrantMembers throws
    // ClassCastException here.
    GrantMembers grantMembers = (GrantMembers) item;
    activity.edtName.setText(grantMembers.getName());
    activity.edtPhone.setText(grantMembers.getMobile());
    AppUtils.hideKeyboard(activity);
  }
}
