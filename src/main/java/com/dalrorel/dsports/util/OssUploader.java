/*
 * Uploads images and videos to an Aliyun OSS bucket and maps between object keys and public URLs.
 * getInstance stores the calling activity in a static field, which the handler and every callback
 * use to post onto the UI thread, so it must run before any upload. Each upload method starts a
 * new thread with a task built from this uploader and the source. The handler turns byte messages
 * into asynchronous puts, whose progress and outcome reach the single registered UploadListener.
 */
package com.dalrorel.dsports.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class OssUploader {
    /**
     * These match the what codes that OssUploadHandler reads: 1 gives a .jpg key and 2 an .mp4
     * key.
     */
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VIDEO = 2;
    private static OssUploader instance;
    static Activity activity;
    /**
     * Public and mutable. Changing it alters both the client endpoint and the URL prefix used by
     * toObjectKey and toFullUrl.
     */
    public static String endpoint = "oss-cn-shanghai.aliyuncs.com";
    public static final String accessKeyId = "YOUR_ACCESS_KEY_ID";
    public static final String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    public static final String bucketName = "ds-img";
    /**
     * Only one listener is kept. A later setUploadListener call replaces it, including for uploads
     * still running.
     */
    UploadListener listener;
    Handler handler = new OssUploadHandler(this);

    public interface UploadListener {
        void setUploadProgress(long j, long j2);

        void uploadFail();

        void uploadSuccess(String str);
    }

    /**
     * Builds a new client on every call with 60-second connect and socket timeouts, up to 5
     * concurrent requests and 2 retries, and turns on SDK logging.
     */
    final com.alibaba.sdk.android.oss.OSSClient createClient() {
        com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider credentialProvider = new com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setConnectionTimeout(60000);
        conf.setSocketTimeout(60000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog();
        return new com.alibaba.sdk.android.oss.OSSClient(activity.getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /**
     * Every call replaces the static activity, even when the instance already exists, so callbacks
     * post to the most recently passed activity.
     */
    public static OssUploader getInstance(Activity act) {
        activity = act;
        if (instance == null) {
            instance = new OssUploader();
        }
        return instance;
    }

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void uploadUri(Uri uri) {
        new Thread(new CouponBackListener(this, uri)).start();
    }

    public void uploadBitmap(Bitmap baseBitmap) {
        new Thread(new CourseBackListener(this, baseBitmap)).start();
    }

    public void uploadFile(File file) {
        new Thread(new FileUploadTask(this, file)).start();
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. It returns null if the file is missing
     * or a read fails.
     */
    public static byte[] readFileBytes(File mFile) {
        try {
            FileInputStream inputStream = new FileInputStream(mFile);
            ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            while (true) {
                int num = inputStream.read(buff);
                if (num == -1) {
                    break;
                }
                outPutStream.write(buff, 0, num);
            }
            inputStream.close();
            outPutStream.close();
            return outPutStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }
    }

    // Strips the bucket's URL prefix, leaving the object key
    public String toObjectKey(String url) {
        if (url == null) {
            return "";
        }
        String urlPrefix = "http://ds-img." + endpoint.replace("oss", "img") + "/";
        if (url.contains(urlPrefix)) {
            return url.replace(urlPrefix, "");
        }
        // URLs on the raw OSS host are stripped as well. A null url gives "", and anything
        // matching neither prefix is returned unchanged.
        if (url.contains("http://ds-img.oss-cn-shanghai.aliyuncs.com/")) {
            return url.replace("http://ds-img.oss-cn-shanghai.aliyuncs.com/", "");
        }
        return url;
    }

    public String toFullUrl(String objectKey) {
        if (objectKey == null) {
            return "";
        }
        if (objectKey.startsWith("http")) {
            return objectKey;
        }
        return "http://ds-img." + endpoint.replace("oss", "img") + "/" + objectKey;
    }
}
