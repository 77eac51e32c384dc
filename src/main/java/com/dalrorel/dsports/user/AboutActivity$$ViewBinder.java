/*
 * ButterKnife binder for AboutActivity. The unbinder's constructor finds the title text and logo
 * views, stores them in the activity's fields, and wires the back button to AboutClickListener;
 * unbind reverses all of this. The back view is kept so its listener can be removed later.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new AboutActivityUnbinder(target, finder, source);
    }

    protected static class AboutActivityUnbinder<T extends AboutActivity> implements Unbinder {
        protected T target;
        private View view2131296334;

        protected AboutActivityUnbinder(final T target, Finder finder, Object source) {
            this.target = target;

            target.mCommonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'mCommonTitleText'", TextView.class);
            target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);

            View view;
            // The description string is used only in the error that Finder reports when the view
            // is absent.
            view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
            view2131296334 = view;
            view.setOnClickListener(new AboutClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind call fails here, because the first call set target to null.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }

            target.mCommonTitleText = null;
            target.logo = null;

            // Removing the listener drops the listener's reference to the activity together with
            // the view.
            view2131296334.setOnClickListener(null);
            view2131296334 = null;

            this.target = null;
        }
    }
}
