/*
 * The Handler that OssUploader creates for itself. Each message carries the bytes to upload in obj
 * and a media type in what. It builds a put for bucket ds-img with a fresh key, adds Content-MD5
 * metadata and a progress callback, and starts the put on a new client. OssProgressForwarder and
 * OssUploadCallback then route progress and completion to the uploader's listener.
 */
package com.dalrorel.dsports.util;

import android.os.Handler;
import android.os.Message;

import java.util.UUID;

class OssUploadHandler extends Handler {
    final OssUploader owner;

    OssUploadHandler(OssUploader owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Once the current activity is finishing, the bytes are discarded and no listener call
        // follows.
        if (!OssUploader.activity.isFinishing()) {
            byte[] data = (byte[]) msg.obj;
            // Empty input closes any loading dialog and posts OssFileErrorNotifier instead of
            // uploading zero bytes.
            if (data == null || data.length == 0) {
                LoadingDialogHelper.getInstance().dismissLoading();
                OssUploader.activity.runOnUiThread(new OssFileErrorNotifier(this));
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
            // A checksum failure is only logged; the object is still uploaded, just without
            // Content-MD5.
            try {
                metadata.setContentMD5(com.alibaba.sdk.android.oss.common.utils.BinaryUtil.calculateBase64Md5(data));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            request.setMetadata(metadata);
            request.setProgressCallback(new OssProgressForwarder(this));
            this.owner.createClient().asyncPutObject(request, new OssUploadCallback(this));
        }
    }
}
