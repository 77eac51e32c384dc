/*
 * Saves the photo at one pager position to the device's camera folder. It derives a file name from
 * the URL and asks the image pipeline for the decoded image. The result goes to a
 * SavePicSubscriber, which writes the file and reports success.
 */
package com.dalrorel.dsports.uiadapter;

import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.dalrorel.dsports.util.AppUtils;

import java.io.File;

class SaveImageClickListener implements View.OnClickListener {

    final int position;

    final PhotoPagerAdapter adapter;

    SaveImageClickListener(PhotoPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        //图片地址
        String imgUrl = adapter.photos.get(position);

        // Keeps everything from the last slash on, slash included: a/b.jpg becomes /b.jpg, and a
        // name with no slash is used whole.
        String fileName = imgUrl;
        if (fileName.contains("/")) {
            int pos = fileName.lastIndexOf("/");
            fileName = fileName.substring(pos);
        }

        //保存图片的目录
        String directory = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM +
                File.separator + "Camera" + File.separator;
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(imgUrl))
                .setAutoRotateEnabled(true)
                .setProgressiveRenderingEnabled(true)
                .build();
        // This listener is passed as the request's caller context.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(imageRequest, this);

        // The caller-thread executor runs the subscriber on whichever thread delivers the result,
        // so the subscriber must switch to the main thread itself before touching the UI.
        dataSource.subscribe(new SavePicSubscriber(this, directory, fileName),
                CallerThreadExecutor.getInstance());
    }
}
