package com.dalrorel.dsports.util;

class UploadSuccessNotifier implements Runnable {
    final OssUploadCallback outer;
    final e.a.a.a.c.d.I result;

    UploadSuccessNotifier(OssUploadCallback owner, e.a.a.a.c.d.I request) {
        this.outer = owner;
        this.result = request;
    }

    /**
     * Runs on the UI thread. Nothing happens without a listener; otherwise the listener receives
     * result.f().
     */
    @Override
    public void run() {
        if (this.outer.outer.owner.listener != null) {
            this.outer.outer.owner.listener.uploadSuccess(this.result.f());
        }
    }
}
