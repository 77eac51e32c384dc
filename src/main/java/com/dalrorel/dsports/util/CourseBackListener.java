/*
 * Turns the bitmap into PNG bytes and passes them to the uploader's handler as message 1.
 */
package com.dalrorel.dsports.util;

import android.graphics.Bitmap;
import android.os.Message;

class CourseBackListener implements Runnable {
    final OssUploader owner;
    final Bitmap bitmap;

    CourseBackListener(OssUploader owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        byte[] data = BitmapHelper.getInstance().bitmapToPngBytes(this.bitmap);
        Message msg = new Message();
        msg.obj = data;
        msg.what = 1;
        // The message is handled on the calling thread, because handleMessage is called directly.
        this.owner.handler.handleMessage(msg);
    }
}
