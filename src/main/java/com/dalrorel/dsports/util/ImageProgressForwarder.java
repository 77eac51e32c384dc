package com.dalrorel.dsports.util;

class ImageProgressForwarder implements com.alibaba.sdk.android.oss.callback.OSSProgressCallback<com.alibaba.sdk.android.oss.model.PutObjectRequest> {
    final ImageUploadHandler owner;

    ImageProgressForwarder(ImageUploadHandler owner) {
        this.owner = owner;
    }

    /**
     * Reposts each progress report to OssUploader's current activity on its UI thread.
     */
    @Override
    public void onProgress(com.alibaba.sdk.android.oss.model.PutObjectRequest request, long currentSize, long totalSize) {
        OssUploader.activity.runOnUiThread(new ImageProgressNotifier(this, currentSize, totalSize));
    }
}
