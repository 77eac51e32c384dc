/*
 * Runs on the UI thread after OssUploadCallback.onFailure and calls uploadFail on the uploader's
 * listener when one is registered.
 */
package com.dalrorel.dsports.util;

class UploadFailNotifier implements Runnable {
    final OssUploadCallback outer;

    UploadFailNotifier(OssUploadCallback owner) {
        this.outer = owner;
    }

    @Override
    public void run() {
        if (this.outer.outer.owner.listener != null) {
            this.outer.outer.owner.listener.uploadFail();
        }
    }
}
