package com.dalrorel.dsports.util;

class ImageSuccessNotifier implements Runnable {
    final ImageUploadCallback owner;
    final e.a.a.a.c.d.I result;

    ImageSuccessNotifier(ImageUploadCallback owner, e.a.a.a.c.d.I request) {
        this.owner = owner;
        this.result = request;
    }

    /**
     * Runs on the UI thread and delivers result.f(). It does nothing when no upload listener is
     * set.
     */
    @Override
    public void run() {
        if (this.owner.owner.owner.uploadListener != null) {
            this.owner.owner.owner.uploadListener.uploadSuccess(this.result.f());
        }
    }
}
