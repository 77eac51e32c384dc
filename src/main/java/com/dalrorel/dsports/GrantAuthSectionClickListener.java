/*
 * Handles taps inside the sectioned list of GrantAuthActivity. A header row opens
 * GrantNewUserActivity for that header's site id. Any other row asks the activity to cancel the
 * grant of that row's GrantUser.
 */
package com.dalrorel.dsports;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.MySection;
import com.dalrorel.dsports.util.AppUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

class GrantAuthSectionClickListener extends OnItemClickListener {
    final GrantAuthActivity activity;

    GrantAuthSectionClickListener(GrantAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into activity.sections, so the adapter must
        // show that list in the same order.
        MySection mySection = (MySection) activity.sections.get(position);
        if (mySection.isHeader) {
            Intent intent = new Intent(activity, GrantNewUserActivity.class);
            intent.putExtra("site_id", mySection.headId);
            // Request code 1 is what the activity's onActivityResult receives when
            // GrantNewUserActivity returns.
            activity.startActivityForResult(intent, 1);
            AppUtils.slideInFromRight(activity);
        } else {
            activity.cancelGrant(((GrantUser) mySection.t).getGmembid());
        }
    }

    /**
     * Plain row taps do nothing here; only child-view clicks act.
     */
    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
