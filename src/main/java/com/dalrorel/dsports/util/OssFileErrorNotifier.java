package com.dalrorel.dsports.util;

/**
 * Tells the user that the picked file could not be read, so nothing was uploaded.
 */
class OssFileErrorNotifier implements Runnable {
    final OssUploadHandler handler;

    OssFileErrorNotifier(OssUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        AppUtils.showShortToast(OssUploader.activity, "文件不存在或者异常,请替换后重新上传");
    }
}
