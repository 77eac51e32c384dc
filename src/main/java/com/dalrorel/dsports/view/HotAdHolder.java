/*
 * Page holder whose view is a single Fresco image; updateUI loads the ad's picture URI into the
 * view created earlier.
 */
package com.dalrorel.dsports.view;

import android.content.Context;
import android.view.View;

import com.dalrorel.dsports.bean.HotAdBean;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Banner page showing an ad's picture; the banner's click listener handles the tap.
 */
public class HotAdHolder implements HolderView<HotAdBean> {

    private SimpleDraweeView imageView;

    @Override
    public View createView(Context context) {
        imageView = new SimpleDraweeView(context);
        // Center-crop fills the whole page and trims whatever overflows, keeping the picture's
        // proportions.
        imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void updateUI(Context context, int position, HotAdBean data) {
        imageView.setImageURI(data.getAdvertisepic());
    }
}
