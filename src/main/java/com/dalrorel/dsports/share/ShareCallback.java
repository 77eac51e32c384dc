/*
 * Lets a caller learn the outcome of a share for each Platform. PlatformShareListener calls
 * exactly one of these methods per result.
 */
package com.dalrorel.dsports.share;

/**
 * 分享回调
 */

public interface ShareCallback {
    void onSuccess(Platform platform);

    void onError(Platform platform, Throwable error);

    void onCancel(Platform platform);
}
