package com.dalrorel.dsports.util;

class ImageUploadCallback implements e.a.a.a.c.a.a_2<e.a.a.a.c.d.I, e.a.a.a.c.d.J> {
    final ImageUploadHandler owner;

    ImageUploadCallback(ImageUploadHandler owner) {
        this.owner = owner;
    }

    /**
     * Both outcomes are reposted to the UI thread. Failure ignores both exception arguments and
     * reports uploadFail only.
     */
    @Override
    public void a(e.a.a.a.c.d.I request, e.a.a.a.c.d.J result) {
        ImageUploader.activity.runOnUiThread(new ImageSuccessNotifier(this, request));
    }

    @Override
    public void a(e.a.a.a.c.d.I request, e.a.a.a.c.b_2 oE, e.a.a.a.c.e_2 cE) {
        ImageUploader.activity.runOnUiThread(new ImageFailNotifier(this));
    }
}
