/*
 * Binds PayPassActivity's views and click handlers through ButterKnife's Finder and undoes that
 * binding. bind() builds a PayPassUnbinder whose constructor fills the activity's view fields and
 * attaches one listener per clickable view; unbind() clears those fields and listeners exactly
 * once.
 */
package com.dalrorel.dsports.pay;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class PayPassActivity$$ViewBinder<T extends PayPassActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder does all the work in its constructor, so binding happens as soon as bind()
        // is called.
        return new PayPassUnbinder<>(target, finder, source);
    }

    protected static class PayPassUnbinder<T extends PayPassActivity> implements Unbinder {
        protected T target;

        private View authCodeView;
        private View backView;
        private View confirmView;

        /**
         * Each findRequired... call targets a view the layout must contain; the string argument
         * names the field or method that needs it.
         */
        protected PayPassUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            View view;
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.edtAuthCode = finder.findRequiredViewAsType(source, R.id.edt_auth_code, "field 'edtAuthCode'", EditText.class);
            // tv_auth_code is both a field and a click target, so the view is looked up once, cast
            // for the field and also kept for the listener.
            view = finder.findRequiredView(source, R.id.tv_auth_code, "field 'tvAuthCode' and method 'onClick'");
            target.tvAuthCode = (TextView) finder.castView(view, R.id.tv_auth_code, "field 'tvAuthCode'");
            authCodeView = view;
            view.setOnClickListener(new AuthCodeClickListener(this, target));
            target.edtWithPass = finder.findRequiredViewAsType(source, R.id.edt_with_pass, "field 'edtWithPass'", EditText.class);
            target.edtWithPass2 = finder.findRequiredViewAsType(source, R.id.edt_with_pass_2, "field 'edtWithPass2'", EditText.class);
            // back_img and btn_confirm are only click targets, so they are kept here but never
            // stored on the activity.
            view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
            backView = view;
            view.setOnClickListener(new BackClickListener(this, target));
            view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
            confirmView = view;
            // Every listener gets this unbinder and the activity; the shown ones forward clicks to
            // activity.onClick.
            view.setOnClickListener(new ConfirmClickListener(this, target));
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second unbind() throws because target was set to null by the first.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            target.commonTitleText = null;
            target.edtAuthCode = null;
            target.tvAuthCode = null;
            target.edtWithPass = null;
            target.edtWithPass2 = null;

            // Detaching the listeners drops their references to the activity along with the
            // views'.
            authCodeView.setOnClickListener(null);
            authCodeView = null;
            backView.setOnClickListener(null);
            backView = null;
            confirmView.setOnClickListener(null);
            confirmView = null;

            this.target = null;
        }
    }
}
