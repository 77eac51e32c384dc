package com.dalrorel.dsports.util;

class UploadSuccessNotifier implements Runnable {
    final OssUploadCallback outer;
    final com.alibaba.sdk.android.oss.model.PutObjectRequest result;

    UploadSuccessNotifier(OssUploadCallback owner, com.alibaba.sdk.android.oss.model.PutObjectRequest request) {
        this.outer = owner;
        this.result = request;
    }

    /**
     * Runs on the UI thread. Nothing happens without a listener; otherwise the listener receives
     * result.getObjectKey().
     */
    @Override
    public void run() {
        if (this.outer.outer.owner.listener != null) {
            this.outer.outer.owner.listener.uploadSuccess(this.result.getObjectKey());
        }
    }
}
