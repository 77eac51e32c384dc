/*
 * Binds a CoachCourseBuyActivity to its layout. bind returns a CourseBuyBinding whose constructor
 * finds each required view by id and assigns it to the matching activity field. It also routes
 * taps on the back image and the confirm-buy button through debouncing listeners to the activity's
 * single onClick. unbind nulls every field, removes both listeners and drops the target, and a
 * second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class CoachCourseBuyActivity$$ViewBinder<T extends CoachCourseBuyActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        return new CourseBuyBinding<>(target, finder, source);
    }

    /**
     * Keeps the two clickable views so that unbind can clear their listeners after the activity's
     * own fields have been nulled.
     */
    protected static class CourseBuyBinding<T extends CoachCourseBuyActivity> implements Unbinder {
        protected T target;
        private View viewBackImg;
        private View viewConfirmBuy;

        protected CourseBuyBinding(final T target, Finder finder, Object source) {
            this.target = target;
            // The description text ends up in the error thrown when the id is absent from the
            // layout, naming the field and the method that need it.
            View view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
            target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
            this.viewBackImg = view;
            // ButterKnife's debouncing listener ignores further taps until a reset, posted to the
            // main thread after the first tap, has run. A quick double tap therefore reaches
            // onClick once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
            target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
            target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
            target.tvCoach = finder.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
            target.tvCourse = finder.findRequiredViewAsType(source, R.id.tv_course, "field 'tvCourse'", TextView.class);
            target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
            target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
            // The confirm button is bound the same way as the back image, so both reach the same
            // onClick, which tells them apart by view id.
            View view2 = finder.findRequiredView(source, R.id.btn_confirm_buy, "field 'btnConfirmBuy' and method 'onClick'");
            target.btnConfirmBuy = (Button) finder.castView(view2, R.id.btn_confirm_buy, "field 'btnConfirmBuy'");
            this.viewConfirmBuy = view2;
            view2.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onClick(p0);
                }
            });
            target.tvCourseVenue = finder.findRequiredViewAsType(source, R.id.tv_course_venue, "field 'tvCourseVenue'", TextView.class);
            target.tvVenueAddress = finder.findRequiredViewAsType(source, R.id.tv_venue_address, "field 'tvVenueAddress'", TextView.class);
            target.tvIsVenueFee = finder.findRequiredViewAsType(source, R.id.tv_is_venue_fee, "field 'tvIsVenueFee'", TextView.class);
        }

        @Override
        public void unbind() {
            // The target is null only after a previous unbind, so a repeated call fails here.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            this.target.backImg = null;
            this.target.commonTitleText = null;
            this.target.tvRight = null;
            this.target.tvName = null;
            this.target.tvCoach = null;
            this.target.tvCourse = null;
            this.target.tvPrice = null;
            this.target.tvDetail = null;
            this.target.btnConfirmBuy = null;
            this.target.tvCourseVenue = null;
            this.target.tvVenueAddress = null;
            this.target.tvIsVenueFee = null;
            // Listeners are removed from the saved views, since the matching activity fields were
            // nulled above.
            this.viewBackImg.setOnClickListener(null);
            this.viewBackImg = null;
            this.viewConfirmBuy.setOnClickListener(null);
            this.viewConfirmBuy = null;
            this.target = null;
        }
    }
}
