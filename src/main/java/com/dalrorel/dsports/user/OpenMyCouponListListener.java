package com.dalrorel.dsports.user;

import android.content.Intent;
import android.view.View;

import com.dalrorel.dsports.util.AppUtils;

/**
 * "去查看" opens the user's coupon list in place of this screen, as the coupon entry does.
 */
class OpenMyCouponListListener implements View.OnClickListener {
    final CouponListActivity activity;

    OpenMyCouponListListener(CouponListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MyCouponListActivity.class));
        activity.finish();
        AppUtils.slideInFromRight(activity);
    }
}
