/*
 * Binds GoodsDialogActivity's logo, content text and close image to views in its layout and
 * attaches a click listener to the close view. bind returns a GoodsDialogBindings that keeps the
 * activity and the close view, so unbind can null the three fields, remove the listener and
 * release the activity.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsDialogActivity$$ViewBinder<T extends GoodsDialogActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new GoodsDialogBindings<T>(target, finder, source);
    }

    protected static class GoodsDialogBindings<T extends GoodsDialogActivity> implements Unbinder {
        protected T activity;

        private View closeView;

        protected GoodsDialogBindings(final T activity, Finder finder, Object source) {
            this.activity = activity;
            activity.logoView = finder.findRequiredViewAsType(source, R.id.logo, "field 'logoView'", SimpleDraweeView.class);
            activity.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
            View view;
            // One lookup serves both the close field and its click handler, which is why the
            // description names both.
            view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
            activity.close = (ImageView) finder.castView(view, R.id.close, "field 'close'");
            // The view is kept so unbind can remove its listener after the activity field has been
            // cleared.
            closeView = view;
            view.setOnClickListener(new GoodsDialogClickListener(this,activity));
        }

        @Override
        public void unbind() {
            T target = activity;
            // activity is nulled at the end of the first unbind, so calling it twice throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.logoView = null;
            target.tvContent = null;
            target.close = null;
            closeView.setOnClickListener(null);
            closeView = null;
            activity = null;
        }
    }
}
