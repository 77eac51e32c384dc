/*
 * Banner page holder that builds one Fresco SimpleDraweeView in createView and loads the page's
 * picture url into it on each updateUI call, so createView must run before updateUI.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.view.View;

import com.dalrorel.dsports.bean.PicUrl;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Banner page showing one picture by its url.
 */
public class PicUrlHolder implements HolderView<PicUrl> {

    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        // CENTER_CROP fills the whole page and crops whatever overflows, so the page shows no
        // empty bands.
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, PicUrl data) {
        imageView.setImageURI(data.getUrl());
    }
}
