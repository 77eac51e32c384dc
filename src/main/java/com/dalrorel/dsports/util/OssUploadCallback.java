/*
 * Completion callback for puts started by OssUploadHandler. Success posts an UploadSuccessNotifier
 * carrying the request, and failure posts an UploadFailNotifier; both run on the current
 * activity's UI thread.
 */
package com.dalrorel.dsports.util;

class OssUploadCallback implements com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<com.alibaba.sdk.android.oss.model.PutObjectRequest, com.alibaba.sdk.android.oss.model.PutObjectResult> {
    final OssUploadHandler outer;

    OssUploadCallback(OssUploadHandler owner) {
        this.outer = owner;
    }

    @Override
    public void onSuccess(com.alibaba.sdk.android.oss.model.PutObjectRequest request, com.alibaba.sdk.android.oss.model.PutObjectResult result) {
        OssUploader.activity.runOnUiThread(new UploadSuccessNotifier(this, request));
    }

    @Override
    public void onFailure(com.alibaba.sdk.android.oss.model.PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException oE, com.alibaba.sdk.android.oss.ServiceException cE) {
        OssUploader.activity.runOnUiThread(new UploadFailNotifier(this));
    }
}
