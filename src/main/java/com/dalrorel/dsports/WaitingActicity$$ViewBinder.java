/*
 * ButterKnife view binder for WaitingActicity: it assigns the back image and title text to the
 * activity and puts a debounced click listener on the back image that calls the activity's
 * onClick. The Unbinder keeps the back view so it can remove that listener as well as clearing the
 * fields, and may be unbound only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class WaitingActicity$$ViewBinder<T extends WaitingActicity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new WaitingUnbinder<>(target, finder, source);
    }

    protected static class WaitingUnbinder<T extends WaitingActicity> implements Unbinder {
        protected T target;
        private View backView;

        protected WaitingUnbinder(T target, Finder finder, Object source) {
            this.target = target;
            // The back image is needed both as a field and as a click target, so it is found once
            // and cast for the field.
            View bV = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = finder.castView(bV, R.id.back_img,
                    "field 'backImg'");
            backView = bV;
            // The listener holds the activity, so it stays registered until unbind removes it.
            bV.setOnClickListener(new WaitingBackClickListener(this, target));
            target.commonTitleText = finder.findRequiredViewAsType(source,
                    R.id.common_title_text, "field 'commonTitleText'", TextView.class);
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind throws, because the first one nulls target.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target.backImg = null;

            target.commonTitleText = null;
            // Clearing the listener drops the view's reference to the activity through the
            // listener.
            backView.setOnClickListener(null);
            backView = null;
            this.target = null;
        }
    }
}
