/*
 * Receives the decoded bitmap for one save request and writes it into the chosen directory under
 * the chosen file name, showing a toast only when the write succeeds.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.dalrorel.dsports.util.AppUtils;

class SavePicSubscriber extends BaseBitmapDataSubscriber {

    final String directory;

    final String fileName;

    final SaveImageClickListener owner;

    SavePicSubscriber(SaveImageClickListener owner, String directory, String fileName) {
        this.owner = owner;
        this.directory = directory;
        this.fileName = fileName;
    }

    /**
     * The bitmap is written before this method returns because the pipeline may release it
     * afterwards; a null bitmap or a failed save shows nothing.
     */
    @Override
    public void onNewResultImpl(@android.support.annotation.Nullable Bitmap bitmap) {
        Log.e("savepic", "save:" + bitmap);
        if(bitmap != null && AppUtils.saveBitmapToGallery(owner.adapter.context, bitmap, directory,
                    fileName)) {
            Log.e("savepic", "save, toast");
            // Only a written file is reported, on the main thread whichever thread saved it.
            ((Activity) owner.adapter.context).runOnUiThread(() -> AppUtils.showShortToast(owner.adapter.context, "保存成功"));
        }
    }

    /**
     * A failed fetch is ignored, so the user gets no message.
     */
    @Override
    public void onFailureImpl(DataSource dataSource) {

    }
}
