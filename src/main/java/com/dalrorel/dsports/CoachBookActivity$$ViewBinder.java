/*
 * Connects a CoachBookActivity to its layout. bind creates a BookBinding, whose constructor looks
 * up each required view by id and stores it in the matching activity field. It also sends taps on
 * the back image through a debouncing listener to the activity's onClick. unbind undoes this by
 * nulling those fields, detaching the listener and dropping the target, so it can run only once
 * per binding.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class CoachBookActivity$$ViewBinder<T extends CoachBookActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new BookBinding<>(target, finder, source);
    }

    /**
     * Holds the target and the back-image view from construction until unbind. The view is kept
     * separately because unbind removes its listener after the activity's backImg field has
     * already been nulled.
     */
    protected static class BookBinding<T extends CoachBookActivity> implements Unbinder {
        protected T target;
        private View viewBackImg;

        protected BookBinding(final T target, Finder finder, Object source) {
            this.target = target;
            // The description string goes into the error raised when the layout has no view with
            // this id, so a missing id fails here at bind time rather than later as a null field.
            View view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
            this.viewBackImg = view;
            // Only the back image gets a listener in this binding; the pay button is wired by the
            // activity itself in onCreate.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvVenueName = finder.findRequiredViewAsType(source, R.id.tv_venue_name, "field 'tvVenueName'", TextView.class);
            target.llBookInfo = finder.findRequiredViewAsType(source, R.id.ll_book_info, "field 'llBookInfo'", LinearLayout.class);
            target.tvTotalTime = finder.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
            target.tvTotalFee = finder.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
            target.tvCoachName = finder.findRequiredViewAsType(source, R.id.tv_coach_name, "field 'tvCoachName'", TextView.class);
            target.tvVenueFee = finder.findRequiredViewAsType(source, R.id.tv_venue_fee, "field 'tvVenueFee'", TextView.class);
            target.tvCategory = finder.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
            target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
            target.edtMobileNum = finder.findRequiredViewAsType(source, R.id.edt_mobile_num, "field 'edtMobileNum'", EditText.class);
            target.btnPay = finder.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
        }

        @Override
        public void unbind() {
            // The target is null only after an earlier unbind, so a second call throws instead of
            // touching the cleared view.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target.backImg = null;
            this.target.commonTitleText = null;
            this.target.tvVenueName = null;
            this.target.llBookInfo = null;
            this.target.tvTotalTime = null;
            this.target.tvTotalFee = null;
            this.target.tvCoachName = null;
            this.target.tvVenueFee = null;
            this.target.tvCategory = null;
            this.target.edtName = null;
            this.target.edtMobileNum = null;
            this.target.btnPay = null;
            // The listener is removed through the saved view because target.backImg was set to
            // null just above.
            this.viewBackImg.setOnClickListener(null);
            this.viewBackImg = null;
            this.target = null;
        }
    }
}
