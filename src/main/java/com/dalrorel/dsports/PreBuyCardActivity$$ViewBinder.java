/*
 * Binds PreBuyCardActivity's annotated views: bind creates a PreBuyCardActivityBinding, whose
 * constructor looks up the back button, title, tab layout and pager by id and stores them in the
 * activity's fields, and whose unbind clears them again. The back button gets a debounced click
 * listener built from this binding and the activity, and its view is kept so unbind can detach
 * that listener. Every lookup is required, so the layout must define all four ids.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.flyco.tablayout.CommonTabLayout;

public class PreBuyCardActivity$$ViewBinder<T extends PreBuyCardActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T preBuyCardActivity, Object obj) {
        return new PreBuyCardActivityBinding<>(preBuyCardActivity, finder, obj);
    }

    protected static class PreBuyCardActivityBinding<T extends PreBuyCardActivity> implements Unbinder {
        private View backImgView;
        protected T target;

        protected PreBuyCardActivityBinding(T t, Finder finder, Object obj) {
            this.target = t;
            // The description names both the field and the click method, so an error for a missing
            // view points at both.
            View findRequiredView = finder.findRequiredView(obj, R.id.back_img, "field 'backImg' and method 'onClick'");
            t.backImg = (ImageView) finder.castView(findRequiredView, R.id.back_img, "field 'backImg'");
            // Kept only so unbind can remove the listener set on the next line.
            this.backImgView = findRequiredView;
            findRequiredView.setOnClickListener(new PreBuyCardDebounceClick(this, t));
            t.commonTitleText = finder.findRequiredViewAsType(obj, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            t.tlCommon = finder.findRequiredViewAsType(obj, R.id.tl_common, "field 'tlCommon'", CommonTabLayout.class);
            t.mViewPager = finder.findRequiredViewAsType(obj, R.id.pager, "field 'mViewPager'", ViewPager.class);
        }

        @Override
        public void unbind() {
            T t = this.target;
            // target is nulled at the end of the first unbind, so a second call throws here
            // instead of clearing fields twice.
            if (t == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            t.backImg = null;
            t.commonTitleText = null;
            t.tlCommon = null;
            t.mViewPager = null;
            this.backImgView.setOnClickListener(null);
            this.backImgView = null;
            this.target = null;
        }
    }
}
