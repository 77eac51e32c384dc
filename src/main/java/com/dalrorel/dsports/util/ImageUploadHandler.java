package com.dalrorel.dsports.util;

import android.os.Handler;
import android.os.Message;

import java.util.UUID;

class ImageUploadHandler extends Handler {
    final ImageUploader owner;

    ImageUploadHandler(ImageUploader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (!ImageUploader.activity.isFinishing()) {
            byte[] data = (byte[]) msg.obj;
            // Null or empty bytes mean loading failed: the loading dialog is dismissed and an
            // error toast is posted instead.
            if (data == null || data.length == 0) {
                LoadingDialogHelper.getInstance().dismissLoading();
                ImageUploader.activity.runOnUiThread(new FileErrorNotifier(this));
                return;
            }
            // what == 1 is an image, what == 2 a video
            String key = "product/" + UUID.randomUUID().toString() + ".jpg";
            int i = msg.what;
            if (i == 1) {
                key = "product/" + UUID.randomUUID().toString() + ".jpg";
            } else if (i == 2) {
                key = "product/" + UUID.randomUUID().toString() + ".mp4";
            }
            System.out.println("key:" + key);
            e.a.a.a.c.d.I request = new e.a.a.a.c.d.I("ds-img", key, data);
            e.a.a.a.c.d.E metadata = new e.a.a.a.c.d.E();
            // If the metadata value cannot be computed, the error is logged and the upload goes
            // ahead without it.
            try {
                metadata.d(e.a.a.a.c.b.b.a_2.a(data));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            request.a(metadata);
            request.a(new ImageProgressForwarder(this));
            this.owner.createOssClient().a(request, new ImageUploadCallback(this));
        }
    }
}
