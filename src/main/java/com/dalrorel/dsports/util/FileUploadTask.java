/*
 * Reads the file's bytes through OssUploader and passes them to the owner's handler as a message
 * with what 2; handleMessage is called directly, so it runs on this task's thread.
 */
package com.dalrorel.dsports.util;

import android.os.Message;

import java.io.File;

class FileUploadTask implements Runnable {
    final OssUploader owner;
    final File file;

    FileUploadTask(OssUploader owner, File file) {
        this.owner = owner;
        this.file = file;
    }

    @Override
    public void run() {
        byte[] data = OssUploader.readFileBytes(this.file);
        Message msg = new Message();
        msg.obj = data;
        msg.what = 2;
        this.owner.handler.handleMessage(msg);
    }
}
