/*
 * Turns a message carrying raw bytes into an OSS upload. It picks a random object key under
 * product/, attaches an MD5 checksum and a progress callback, and starts an async put on a new
 * client from the owning OssUploader. Results flow back through ImageProgressForwarder and
 * ImageUploadCallback to the uploader's listener.
 */
package com.dalrorel.dsports.util;

import android.os.Handler;
import android.os.Message;

import java.util.UUID;

class ImageUploadHandler extends Handler {
    final OssUploader owner;

    ImageUploadHandler(OssUploader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages that arrive after the current activity starts finishing are dropped silently:
        // no upload starts and no listener is called.
        if (!OssUploader.activity.isFinishing()) {
            byte[] data = (byte[]) msg.obj;
            // Null or zero-length data closes any loading dialog and shows the error toast instead
            // of uploading an empty object.
            if (data == null || data.length == 0) {
                LoadingDialogHelper.getInstance().dismissLoading();
                OssUploader.activity.runOnUiThread(new FileErrorNotifier(this));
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
            com.alibaba.sdk.android.oss.model.PutObjectRequest request = new com.alibaba.sdk.android.oss.model.PutObjectRequest("ds-img", key, data);
            com.alibaba.sdk.android.oss.model.ObjectMetadata metadata = new com.alibaba.sdk.android.oss.model.ObjectMetadata();
            // If the checksum cannot be computed, the error is only printed and the upload
            // proceeds without Content-MD5.
            try {
                metadata.setContentMD5(com.alibaba.sdk.android.oss.common.utils.BinaryUtil.calculateBase64Md5(data));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            request.setMetadata(metadata);
            request.setProgressCallback(new ImageProgressForwarder(this));
            this.owner.createClient().asyncPutObject(request, new ImageUploadCallback(this));
        }
    }
}
