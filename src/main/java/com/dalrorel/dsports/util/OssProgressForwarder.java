package com.dalrorel.dsports.util;

class OssProgressForwarder implements e.a.a.a.c.a.b_2<e.a.a.a.c.d.I> {
    final OssUploadHandler outer;

    OssProgressForwarder(OssUploadHandler owner) {
        this.outer = owner;
    }

    /**
     * Each progress report is reposted to the current activity's UI thread before it reaches the
     * listener.
     */
    @Override
    public void a(e.a.a.a.c.d.I request, long currentSize, long totalSize) {
        OssUploader.activity.runOnUiThread(new OssProgressNotifier(this, currentSize, totalSize));
    }
}
