/*
 * Receives the OSS completion result for a put started by ImageUploadHandler. Both outcomes are
 * reposted to OssUploader's current activity, so listener code runs on the UI thread whichever
 * thread the SDK calls from.
 */
package com.dalrorel.dsports.util;

class ImageUploadCallback implements com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<com.alibaba.sdk.android.oss.model.PutObjectRequest, com.alibaba.sdk.android.oss.model.PutObjectResult> {
    final ImageUploadHandler owner;

    ImageUploadCallback(ImageUploadHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(com.alibaba.sdk.android.oss.model.PutObjectRequest request, com.alibaba.sdk.android.oss.model.PutObjectResult result) {
        OssUploader.activity.runOnUiThread(new ImageSuccessNotifier(this, request));
    }

    @Override
    public void onFailure(com.alibaba.sdk.android.oss.model.PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException oE, com.alibaba.sdk.android.oss.ServiceException cE) {
        OssUploader.activity.runOnUiThread(new ImageFailNotifier(this));
    }
}
