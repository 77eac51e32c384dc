/*
 * Connects TicketsPayActivity to its layout. bind builds a BoundViews, whose constructor looks up
 * each required view by id, stores it in the activity's fields, and gives the five tappable views
 * a debounced listener that calls the activity's onClick(View). The same BoundViews is the
 * Unbinder that later clears those fields and listeners. Binding must happen after the layout is
 * set, because every lookup is required, and unbind may run only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.EditTextWithDel;

public class TicketsPayActivity$$ViewBinder<T extends TicketsPayActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        return new BoundViews(target, finder, source);
    }

    /**
     * Keeps the target and the clickable views so unbind can detach their listeners, including
     * back_img, which has no field on the activity.
     */
    protected static class BoundViews<T extends TicketsPayActivity> implements Unbinder {
        protected T target;
        private View backView;
        private View onlinePayView;
        private View payView;
        private View zoneView;
        private View underlineView;

        protected BoundViews(final T target, Finder finder, Object source) {
            this.target = target;

            View view;
            // Each description string names the field or method that needs the view, and the
            // finder reports it when the id is absent or the type is wrong, so a layout change
            // fails here at bind time.
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
            target.etHead = finder.findRequiredViewAsType(source, R.id.et_head, "field 'etHead'", EditText.class);
            target.etBody = finder.findRequiredViewAsType(source, R.id.et_body, "field 'etBody'", EditText.class);
            target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
            target.etReceiver = finder.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
            target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
            // A view that is both a field and a click target is fetched once as a plain View, cast
            // for the field, and kept locally for unbind.
            view = finder.findRequiredView(source, R.id.tv_zone, "field 'tvZone' and method 'onClick'");
            target.tvZone = finder.castView(view, R.id.tv_zone, "field 'tvZone'");
            zoneView = view;
            // Every listener calls the same onClick(View), which tells the views apart by id; the
            // debouncing base drops a second tap that arrives before the first is handled.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
            target.etEmail = finder.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditTextWithDel.class);
            view = finder.findRequiredView(source, R.id.tv_onlinepay, "field 'tvOnlinepay' and method 'onClick'");
            target.tvOnlinepay = finder.castView(view, R.id.tv_onlinepay, "field 'tvOnlinepay'");
            onlinePayView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_underline, "field 'tvUnderline' and method 'onClick'");
            target.tvUnderline = finder.castView(view, R.id.tv_underline, "field 'tvUnderline'");
            underlineView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            view = finder.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
            target.tvPay = finder.castView(view, R.id.tv_pay, "field 'tvPay'");
            payView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            // back_img is only a click target, so no activity field is set for it.
            view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
            backView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
        }

        @Override
        public void unbind() {
            // A second unbind throws, because target is nulled at the end of the first one.
            if (this.target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulling the fields drops the activity's references to the views, so any later access
            // from the activity sees null.
            this.target.commonTitleText = null;
            this.target.titleHead = null;
            this.target.etHead = null;
            this.target.etBody = null;
            this.target.tvAmount = null;
            this.target.etReceiver = null;
            this.target.etPhone = null;
            this.target.tvZone = null;
            this.target.etAddress = null;
            this.target.etEmail = null;
            this.target.tvOnlinepay = null;
            this.target.tvUnderline = null;
            this.target.tvPay = null;

            // Listeners are removed before the references are dropped, because each anonymous
            // listener holds target and would otherwise keep calling onClick on taps.
            this.zoneView.setOnClickListener(null);
            this.zoneView = null;
            this.onlinePayView.setOnClickListener(null);
            this.onlinePayView = null;
            this.underlineView.setOnClickListener(null);
            this.underlineView = null;
            this.payView.setOnClickListener(null);
            this.payView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;

            this.target = null;
        }
    }
}
