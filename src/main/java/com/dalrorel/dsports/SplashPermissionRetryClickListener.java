/*
 * Click handler that asks the splash activity, reached through the owning permission result
 * listener, to request its permissions again.
 */
package com.dalrorel.dsports;

import android.view.View;

class SplashPermissionRetryClickListener implements View.OnClickListener {
    final SplashPermissionResultListener owner;

    SplashPermissionRetryClickListener(SplashPermissionResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.requestPermissions();
    }
}
