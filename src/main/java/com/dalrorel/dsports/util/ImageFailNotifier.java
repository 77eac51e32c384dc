/*
 * Runs on the UI thread after a failed image upload and calls uploadFail on the uploader's
 * listener, if one is set.
 */
package com.dalrorel.dsports.util;

class ImageFailNotifier implements Runnable {
    final ImageUploadCallback owner;

    ImageFailNotifier(ImageUploadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.owner.owner.listener != null) {
            this.owner.owner.owner.listener.uploadFail();
        }
    }
}
