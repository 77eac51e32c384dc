/*
 * Asks the hosting DetailEntryActivity to show its photo view when a report thumbnail is tapped.
 * It passes the report's picture URLs, the report's row position, the tapped thumbnail's index
 * read from its tag, and the on-screen rectangles of all thumbnails in that report.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.DetailEntryActivity;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

class PhotoClickListener implements View.OnClickListener {
    final DetailReportAdapter adapter;
    final List pics;
    final int position;
    final SimpleDraweeView imageView;
    final List imageViews;

    PhotoClickListener(DetailReportAdapter adapter, List pics, int position, SimpleDraweeView imageView, List imageViews) {
        this.adapter = adapter;
        this.pics = pics;
        this.position = position;
        this.imageView = imageView;
        this.imageViews = imageViews;
    }

    @Override
    public void onClick(View v) {
        // Only a DetailEntryActivity context can show the photo view; any other context throws
        // ClassCastException here, which is printed and otherwise ignored.
        try {
            ((DetailEntryActivity)adapter.context).showPhotoView(pics,position,(int) imageView.getTag(),AppUtils.getVisibleRects(imageViews));
        }catch (ClassCastException e) {
            e.printStackTrace();
        }
    }
}
