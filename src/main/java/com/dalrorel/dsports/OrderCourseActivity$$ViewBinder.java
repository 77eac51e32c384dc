/*
 * Binds OrderCourseActivity's view fields to views looked up by id in a given source, and routes
 * clicks on the back image, the go button and the phone text to the activity's onClick. bind only
 * builds a ViewUnbinder, whose constructor does every lookup and listener setup at once. The
 * unbinder keeps its own references to the three clickable views, so unbind can still reach them
 * after it has cleared the activity's fields. Each binding is meant to be unbound once; a second
 * unbind throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class OrderCourseActivity$$ViewBinder<T extends OrderCourseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for undoing these bindings, so the caller must keep
    // it if it wants to call unbind later.
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind; a null target marks the bindings as already cleared.
   */
  protected static class ViewUnbinder<T extends OrderCourseActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here, apart from the target's fields, because unbind
     * clears those fields before it removes the listeners.
     */
    private View viewBackImg;

    private View viewBtnGo;

    private View viewTvPhone;

    /**
     * findRequiredView and findRequiredViewAsType fail when an id is absent from the source, so
     * the layout must contain every one of these ids; the quoted description names the field in
     * that failure.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A single lookup feeds both the typed field and the click listener, so the field and the
      // listener always point at the same view.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // The debouncing listener filters out rapid repeat clicks and passes the rest to the
      // activity's single onClick, which tells the three views apart by id.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
      // findRequiredViewAsType both finds and casts, so a view of another class under this id
      // fails here instead of at first use.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      viewBtnGo = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
      target.tvTimeDuce = finder.findRequiredViewAsType(source, R.id.tv_time_duce, "field 'tvTimeDuce'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvCoach = finder.findRequiredViewAsType(source, R.id.tv_coach, "field 'tvCoach'", TextView.class);
      target.tvTimes = finder.findRequiredViewAsType(source, R.id.tv_times, "field 'tvTimes'", TextView.class);
      target.tvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
      target.tvAmount = finder.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
      target.llSportType = finder.findRequiredViewAsType(source, R.id.ll_sport_type, "field 'llSportType'", LinearLayout.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvOrderno = finder.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
      target.tvOrderstatus = finder.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tvOrderstatus'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
      target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      viewTvPhone = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
      target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
      target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
      target.llCode = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
      target.tvPayway = finder.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
      target.llPayway = finder.findRequiredViewAsType(source, R.id.ll_payway, "field 'llPayway'", LinearLayout.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      target.llPaytime = finder.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayout.class);
      target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      target.llCoupon = finder.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
      target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
      target.llPayAmount = finder.findRequiredViewAsType(source, R.id.ll_pay_amount, "field 'llPayAmount'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, and a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the fields stops the activity from keeping views alive; any later use of these
      // fields in the activity gets a NullPointerException.
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.btnGo = null;
      target.tvTimeDuce = null;
      target.tvName = null;
      target.tvCoach = null;
      target.tvTimes = null;
      target.tvGroup = null;
      target.tvAmount = null;
      target.llSportType = null;
      target.tvType = null;
      target.tvOrderno = null;
      target.tvOrderstatus = null;
      target.tvOrderTime = null;
      target.tvPhone = null;
      target.ivCode = null;
      target.tvLeft = null;
      target.llCode = null;
      target.tvPayway = null;
      target.llPayway = null;
      target.tvPayTime = null;
      target.llPaytime = null;
      target.llPhone = null;
      target.tvAddress = null;
      target.tvCoupon = null;
      target.llCoupon = null;
      target.tvPayAmount = null;
      target.llPayAmount = null;

      // The listeners capture the target, so they are detached before the saved view references
      // are dropped.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewBtnGo.setOnClickListener(null);
      viewBtnGo = null;
      viewTvPhone.setOnClickListener(null);
      viewTvPhone = null;

      // Setting target to null last is what the check at the start of unbind relies on.
      this.target = null;
    }
  }
}
