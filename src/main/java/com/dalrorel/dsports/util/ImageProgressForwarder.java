package com.dalrorel.dsports.util;

class ImageProgressForwarder implements e.a.a.a.c.a.b_2<e.a.a.a.c.d.I> {
    final ImageUploadHandler owner;

    ImageProgressForwarder(ImageUploadHandler owner) {
        this.owner = owner;
    }

    /**
     * Reposts each progress report to ImageUploader's current activity on its UI thread.
     */
    @Override
    public void a(e.a.a.a.c.d.I request, long currentSize, long totalSize) {
        ImageUploader.activity.runOnUiThread(new ImageProgressNotifier(this, currentSize, totalSize));
    }
}
