package com.dalrorel.dsports;

import android.view.View;

/**
 * Dialog button handler that asks again for the splash screen's permissions.
 */
class SetCardHeadClickListener5 implements View.OnClickListener {
    final SplashPermissionResultListener owner;

    SetCardHeadClickListener5(SplashPermissionResultListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.requestPermissions();
    }
}
