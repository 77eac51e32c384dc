/*
 * Carries one progress report onto the UI thread. It reaches the uploader's listener through the
 * forwarder, handler and uploader chain and passes the uploaded and total byte counts; it is
 * skipped when no listener is set.
 */
package com.dalrorel.dsports.util;

class ImageProgressNotifier implements Runnable {
    final ImageProgressForwarder owner;
    final long uploaded;
    final long total;

    ImageProgressNotifier(ImageProgressForwarder owner, long currentSize, long totalSize) {
        this.owner = owner;
        this.uploaded = currentSize;
        this.total = totalSize;
    }

    @Override
    public void run() {
        if (this.owner.owner.owner.listener != null) {
            this.owner.owner.owner.listener.setUploadProgress(this.uploaded, this.total);
        }
    }
}
