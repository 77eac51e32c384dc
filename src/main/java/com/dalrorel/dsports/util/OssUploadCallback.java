package com.dalrorel.dsports.util;

class OssUploadCallback implements e.a.a.a.c.a.a_2<e.a.a.a.c.d.I, e.a.a.a.c.d.J> {
    final OssUploadHandler outer;

    OssUploadCallback(OssUploadHandler owner) {
        this.outer = owner;
    }

    /**
     * Both outcomes are reposted to the UI thread. On failure both exception arguments are dropped
     * and only uploadFail is signalled.
     */
    @Override
    public void a(e.a.a.a.c.d.I request, e.a.a.a.c.d.J result) {
        OssUploader.activity.runOnUiThread(new UploadSuccessNotifier(this, request));
    }

    @Override
    public void a(e.a.a.a.c.d.I request, e.a.a.a.c.b_2 oE, e.a.a.a.c.e_2 cE) {
        OssUploader.activity.runOnUiThread(new UploadFailNotifier(this));
    }
}
