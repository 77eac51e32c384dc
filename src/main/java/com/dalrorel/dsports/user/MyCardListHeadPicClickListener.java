/*
 * Handler for changing a card's head picture: it opens SetCardHeadActivity in head-picture mode
 * and waits for its result.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.SetCardHeadActivity;
import com.dalrorel.dsports.util.AppUtils;

/**
 * 更换卡片头像点击监听
 */
class MyCardListHeadPicClickListener implements View.OnClickListener {
    final MyCardListActivity activity;

    MyCardListHeadPicClickListener(MyCardListActivity activity) {
        this.activity = activity;
    }

    /**
     * Request code 1 is what MyCardListActivity's onActivityResult receives for this launch, and
     * the "mode_headpic" extra set to true selects head-picture mode.
     */
    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity.activityContext, SetCardHeadActivity.class)
                .putExtra("mode_headpic", true), 1);
        AppUtils.slideInFromRight(activity);
    }
}
