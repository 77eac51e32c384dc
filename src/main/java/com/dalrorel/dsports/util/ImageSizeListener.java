/*
 * Listens to a Fresco drawee controller: once the final image is set, it passes the image's width
 * and height to update on the given PhotoDraweeView. When the image info or the view is null, it
 * does nothing beyond the base-class callback.
 */
package com.dalrorel.dsports.util;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.dalrorel.dsports.view.photodraweeview.PhotoDraweeView;

final class ImageSizeListener extends BaseControllerListener<ImageInfo> {

    final PhotoDraweeView view;

    ImageSizeListener(PhotoDraweeView view) {
        this.view = view;
    }

    @Override
    public void onFinalImageSet(
            String id,
            ImageInfo imageInfo,
            Animatable anim) {
        super.onFinalImageSet(id, imageInfo, anim);
        if (imageInfo == null || view == null) {
            return;
        }
        view.update(imageInfo.getWidth(), imageInfo.getHeight());
    }
}
