/*
 * On a picture tap, calls ReportAdapter's actionListener.showPhotoView with the picture list, this
 * index, the tapped SimpleDraweeView's Integer tag, and AppUtils.getVisibleRects of the urls list.
 * Nothing happens when no listener is set.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

class ReportPhotoClickListener implements View.OnClickListener {
    final ReportAdapter adapter;
    final List pictures;
    final int index;
    final SimpleDraweeView photo;
    final List urls;

    ReportPhotoClickListener(ReportAdapter imgTextAdapter, List list, int i, SimpleDraweeView viewVar, List list2) {
        this.adapter = imgTextAdapter;
        this.pictures = list;
        this.index = i;
        this.photo = viewVar;
        this.urls = list2;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.adapter.actionListener != null) {
            // The view's tag is unboxed here, so it has to be an Integer when the click arrives.
            this.adapter.actionListener.showPhotoView(this.pictures, this.index, ((Integer) this.photo.getTag()).intValue(), AppUtils.getVisibleRects(this.urls));
        }
    }
}
