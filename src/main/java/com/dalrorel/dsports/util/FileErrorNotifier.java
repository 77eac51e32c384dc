/*
 * A Runnable for the UI thread that shows a short error toast on OssUploader's current activity
 * when upload data is missing.
 */
package com.dalrorel.dsports.util;

class FileErrorNotifier implements Runnable {
    final ImageUploadHandler handler;

    FileErrorNotifier(ImageUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        AppUtils.showShortToast(OssUploader.activity, "文件不存在或者异常,请替换后重新上传");
    }
}
