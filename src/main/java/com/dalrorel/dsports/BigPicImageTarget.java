/*
 * Shows an image file that Glide has downloaded in the activity's subsampling image view. The
 * image is scaled so that its width fills the given width, and that same scale is used both as the
 * minimum zoom and as the starting view state.
 */
package com.dalrorel.dsports;

import android.graphics.PointF;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.dalrorel.commonlib.util.FileProvider7;
import com.dalrorel.dsports.util.BitmapRegionSource;

import java.io.File;

class BigPicImageTarget extends com.bumptech.glide.request.target.SimpleTarget<File> {
    final BigPicActivity activity;
    final int width;

    BigPicImageTarget(BigPicActivity activity, int width) {
        this.activity = activity;
        this.width = width;
    }

    @Override
    public void onResourceReady(File resource, com.bumptech.glide.request.transition.Transition<? super File> transition) {
        ImageSource source = ImageSource.uri(FileProvider7.getUriForFile(activity.activityContext, resource));
        BitmapRegionSource regionSource = new BitmapRegionSource(resource);
        int[] size = regionSource.getImageSize();
        // Scale is width divided by the image's pixel width: 1080 / 2160 gives 0.5. Because it is
        // also the minimum scale, the user cannot zoom out past a full-width fit.
        activity.imageView.setMinScale((float) width / size[0]);
        // The start state uses that scale, centre point (0,0) in source coordinates and
        // orientation 0.
        activity.imageView.setImage(source, new ImageViewState((float) width / size[0], new PointF(0f, 0f), 0));
        Log.e("width", "pic width=" + size[0]);
    }
}
