package com.dalrorel.dsports.util;

class ImageSuccessNotifier implements Runnable {
    final ImageUploadCallback owner;
    final com.alibaba.sdk.android.oss.model.PutObjectRequest result;

    ImageSuccessNotifier(ImageUploadCallback owner, com.alibaba.sdk.android.oss.model.PutObjectRequest request) {
        this.owner = owner;
        this.result = request;
    }

    /**
     * Runs on the UI thread and delivers result.getObjectKey(). It does nothing when no upload listener is
     * set.
     */
    @Override
    public void run() {
        if (this.owner.owner.owner.listener != null) {
            this.owner.owner.owner.listener.uploadSuccess(this.result.getObjectKey());
        }
    }
}
