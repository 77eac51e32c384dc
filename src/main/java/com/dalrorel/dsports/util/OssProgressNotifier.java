package com.dalrorel.dsports.util;

/**
 * Hands one upload progress report to the uploader's listener on the UI thread.
 */
class OssProgressNotifier implements Runnable {
    final OssProgressForwarder owner;
    final long uploaded;
    final long total;

    OssProgressNotifier(OssProgressForwarder owner, long currentSize, long totalSize) {
        this.owner = owner;
        this.uploaded = currentSize;
        this.total = totalSize;
    }

    @Override
    public void run() {
        if (this.owner.outer.owner.listener != null) {
            this.owner.outer.owner.listener.setUploadProgress(this.uploaded, this.total);
        }
    }
}
