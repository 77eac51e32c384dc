/*
 * After layout, caps the venue name's width so that it fits beside the tag and detail text, then
 * removes itself so it runs only once.
 */
package com.dalrorel.dsports;

import android.view.ViewTreeObserver;

import com.dalrorel.dsports.util.ScreenUtil;

class VenueNameWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final VenueDetailInfoView view;

    VenueNameWidthListener(VenueDetailInfoView view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        try {
            // The reserved width is the tag string's text width plus tvDetail's measured width
            // plus 60dp, and the name gets the display width minus that.
            int width = (int) (view.tvTag.getPaint().measureText("\u5408\u4f5c") + view.tvDetail.getMeasuredWidth() + ScreenUtil.getInstance().dpToPx(view.activityContext, 60.0F));
            view.tvName.setMaxWidth(ScreenUtil.getInstance().getDisplayWidth(view) - width);
            ViewTreeObserver vto = view.tvDetail.getViewTreeObserver();
            vto.removeOnGlobalLayoutListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
