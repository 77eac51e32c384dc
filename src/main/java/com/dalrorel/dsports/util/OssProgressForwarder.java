/*
 * Progress callback attached by OssUploadHandler. Each report from the OSS SDK is reposted as an
 * OssProgressNotifier onto the UI thread of OssUploader's current activity.
 */
package com.dalrorel.dsports.util;

class OssProgressForwarder implements com.alibaba.sdk.android.oss.callback.OSSProgressCallback<com.alibaba.sdk.android.oss.model.PutObjectRequest> {
    final OssUploadHandler outer;

    OssProgressForwarder(OssUploadHandler owner) {
        this.outer = owner;
    }

    @Override
    public void onProgress(com.alibaba.sdk.android.oss.model.PutObjectRequest request, long currentSize, long totalSize) {
        OssUploader.activity.runOnUiThread(new OssProgressNotifier(this, currentSize, totalSize));
    }
}
