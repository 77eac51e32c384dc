/*
 * Compresses the picture at uri to bytes and hands them to the uploader's handler as message 1.
 */
package com.dalrorel.dsports.util;

import android.net.Uri;
import android.os.Message;

class CouponBackListener implements Runnable {
    final OssUploader owner;
    final Uri uri;

    CouponBackListener(OssUploader owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    public void run() {
        byte[] data = BitmapHelper.getInstance().compressImageToBytes(OssUploader.activity, this.uri);
        Message msg = new Message();
        msg.obj = data;
        msg.what = 1;
        // A direct handleMessage call runs on this thread, not through the handler's queue.
        this.owner.handler.handleMessage(msg);
    }
}
