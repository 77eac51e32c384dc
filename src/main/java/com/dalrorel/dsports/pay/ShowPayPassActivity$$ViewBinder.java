/*
 * Binds ShowPayPassActivity's tip text, password input and close image through ButterKnife's
 * Finder, and attaches one click listener to the close image. unbind() clears those fields and the
 * listener exactly once.
 */
package com.dalrorel.dsports.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.PayPsdInputView;

public class ShowPayPassActivity$$ViewBinder<T extends ShowPayPassActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new ShowPayPassUnbinder<>(target, finder, source);
    }

    protected static class ShowPayPassUnbinder<T extends ShowPayPassActivity> implements Unbinder {
        protected T target;

        private View closeView;

        protected ShowPayPassUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
            target.pasw = finder.findRequiredViewAsType(source, R.id.pasw, "field 'pasw'", PayPsdInputView.class);
            // img_close is both a field and a click target, so it is looked up once, cast for the
            // field and kept for the listener.
            view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
            target.imgClose = (ImageView) finder.castView(view, R.id.img_close, "field 'imgClose'");
            closeView = view;
            // The listener gets this unbinder and the activity.
            view.setOnClickListener(new CloseClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind() throws because target was set to null by the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.tvTip = null;
            target.pasw = null;
            target.imgClose = null;

            // Detaching the listener drops its reference to the activity along with the view's.
            closeView.setOnClickListener(null);
            closeView = null;

            this.target = null;
        }
    }
}
