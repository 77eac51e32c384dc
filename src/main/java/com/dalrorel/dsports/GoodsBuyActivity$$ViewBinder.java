/*
 * Connects GoodsBuyActivity's view fields and click handlers to views in its layout, and
 * disconnects them later. bind creates a GoodsBuyBindings, whose constructor looks up each
 * required view by id, assigns it to the activity and attaches listeners to the book button and
 * back image. unbind nulls those fields, detaches both listeners and drops the activity reference,
 * after which the bindings object cannot be used again.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class GoodsBuyActivity$$ViewBinder<T extends GoodsBuyActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        return new GoodsBuyBindings<T>(target, finder, source);
    }

    protected static class GoodsBuyBindings<T extends GoodsBuyActivity> implements Unbinder {
        protected T activity;

        private View btnBookView;
        private View backImgView;

        /**
         * The quoted descriptions identify the field or method in the library's error when a
         * required view is absent from source, so a missing id fails during binding.
         */
        protected GoodsBuyBindings(final T activity, Finder finder, Object source) {
            this.activity = activity;
            activity.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            activity.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
            activity.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
            View view;
            // One lookup serves both the btnBook field and its click handler, which is why the
            // description names both.
            view = finder.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onClick'");
            activity.btnBook = (Button) finder.castView(view, R.id.btn_book, "field 'btnBook'");
            // The raw views are kept here because unbind must remove their listeners, and by then
            // the activity may no longer be reachable.
            btnBookView = view;
            view.setOnClickListener(new GoodsBuyClickListener(this,activity));
            activity.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
            view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
            backImgView = view;
            view.setOnClickListener(new GoodsBuyOnClickListener(this,activity));
        }

        @Override
        public void unbind() {
            T target = activity;
            // activity is nulled at the end of the first unbind, so a second call throws here.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.commonTitleText = null;
            target.tvNum = null;
            target.tvPrice = null;
            target.btnBook = null;
            target.rcyView = null;
            btnBookView.setOnClickListener(null);
            btnBookView = null;
            backImgView.setOnClickListener(null);
            backImgView = null;
            activity = null;
        }
    }
}
