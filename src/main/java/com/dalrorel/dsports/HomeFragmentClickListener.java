package com.dalrorel.dsports;

import android.view.View;

import com.dalrorel.dsports.constant.PermissionConstants;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The home page's service entry: asks for the permission first, then opens the service screen.
 */
class HomeFragmentClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFragmentClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        new RxPermissions(fragment)
                .request(PermissionConstants.PERMISSIONS[0])
                .subscribe(new CallServicePermissionConsumer(this));
    }
}
