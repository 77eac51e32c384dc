/*
 * Tapping a photo asks the host screen to hide the photo view at this position. Both host activity
 * types are tried in turn. The type the context does not match fails its cast and only prints a
 * stack trace, so one trace is logged per tap.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

import com.dalrorel.dsports.AllReprotActivity;
import com.dalrorel.dsports.DetailEntryActivity;
import com.dalrorel.dsports.view.photodraweeview.PhotoTapListener;

class PhotoTapHideListener implements PhotoTapListener{

    final int position;

    final PhotoPagerAdapter adapter;

    PhotoTapHideListener(PhotoPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        try{
            ((AllReprotActivity)adapter.context).hidePhotoView(position);
        }catch (ClassCastException e){
            e.printStackTrace();
        }
        try{
            ((DetailEntryActivity)adapter.context).hidePhotoView(position);
        }catch (ClassCastException e){
            e.printStackTrace();
        }
    }
}
