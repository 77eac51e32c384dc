/*
 * Receives share outcomes for a GameMatchActivityOld. Success, error and cancel handlers are all
 * empty, so a share result changes nothing.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.share.Platform;

class GameMatchShareCallback implements com.dalrorel.dsports.share.ShareCallback {
    final GameMatchActivityOld activity;

    GameMatchShareCallback(GameMatchActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Platform platform) {

    }

    @Override
    public void onError(Platform platform, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform) {

    }
}
