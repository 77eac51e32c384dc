/*
 * Share callback held for VenueBigDetailInfoActivity whose success, error and cancel handlers all
 * do nothing, so the outcome of a share leaves the screen unchanged.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.Platform;
import com.dalrorel.dsports.share.ShareCallback;

class VenueBigDetailShareCallback implements ShareCallback {
    final VenueBigDetailInfoActivity activity;

    VenueBigDetailShareCallback(VenueBigDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Platform platform) {
    }

    @Override
    public void onError(Platform platform, Throwable errMsg) {
    }

    @Override
    public void onCancel(Platform platform) {
    }
}
