/*
 * Connects OrderGameMatchActivity's annotated view fields and its click handler to the inflated
 * layout, and later disconnects them. bind hands the finder, target and source to a new
 * ViewUnbinder. The ViewUnbinder constructor looks up every required view by id, casts it to the
 * field's type and stores it on the activity. For the four clickable views it also attaches a
 * debounced listener that forwards to target.onClick. unbind reverses this by nulling every bound
 * field, removing the four listeners and dropping the target, so it can run only once per bind.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

/**
 * T may be the activity or a subclass of it; every field written here is declared on
 * OrderGameMatchActivity.
 */
public class OrderGameMatchActivity$$ViewBinder<T extends OrderGameMatchActivity> implements ViewBinder<T> {
  /**
   * All binding work happens in the ViewUnbinder constructor, and the returned object is what the
   * caller must keep in order to undo it.
   */
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new OrderGameMatchActivity$$ViewBinder.ViewUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the four views that received listeners, because unbind needs those views
   * to clear the listeners after the activity's own fields have been nulled.
   */
  protected static class ViewUnbinder<T extends OrderGameMatchActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View btnGoView;

    private View tvPhoneView;

    private View btnTwoView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws, naming the description string, when the id is absent from source.
      // A layout missing any of these ids therefore fails at bind time instead of leaving a null
      // field.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      // The view is looked up once and then cast, because the same instance is needed for the
      // field, for the saved reference used by unbind, and for the listener.
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // DebouncingOnClickListener passes one click and ignores further clicks until the next frame,
      // so a double tap does not open a screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
      // need only a field and no listener.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      // Same three steps as for back_img: set the field, save the reference for unbind, and attach
      // a debounced listener that forwards to onClick, which tells the four views apart by id.
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      btnGoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
      target.tvSport = finder.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
      target.llSportType = finder.findRequiredViewAsType(source, R.id.ll_sport_type, "field 'llSportType'", LinearLayout.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.tvOrderno = finder.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
      target.tvOrderstatus = finder.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tvOrderstatus'", TextView.class);
      target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
      target.tvPayway = finder.findRequiredViewAsType(source, R.id.tv_payway, "field 'tvPayway'", TextView.class);
      target.llPayway = finder.findRequiredViewAsType(source, R.id.ll_payway, "field 'llPayway'", LinearLayout.class);
      target.tvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
      target.llPaytime = finder.findRequiredViewAsType(source, R.id.ll_paytime, "field 'llPaytime'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
      target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
      tvPhoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.tvTimeDuce = finder.findRequiredViewAsType(source, R.id.tv_time_duce, "field 'tvTimeDuce'", TextView.class);
      target.llPhone = finder.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
      target.tvCoupon = finder.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
      target.llCoupon = finder.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
      target.tvPayAmount = finder.findRequiredViewAsType(source, R.id.tv_pay_amount, "field 'tvPayAmount'", TextView.class);
      target.llPayAmount = finder.findRequiredViewAsType(source, R.id.ll_pay_amount, "field 'llPayAmount'", LinearLayout.class);
      target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
      target.tvLeft = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
      target.llCode = finder.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'onClick'");
      target.btnTwo = finder.castView(view, R.id.btn_two, "field 'btnTwo'");
      btnTwoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.llUsers = finder.findRequiredViewAsType(source, R.id.ll_users, "field 'llUsers'", LinearLayout.class);
    }

    /**
     * Reads the target into a local, then clears the fields, then the listeners, and finally the
     * target itself, which is what makes a second call fail at the check below.
     */
    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call stops here instead of reaching
      // the view references that were already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.btnGo = null;
      target.tvNameTitle = null;
      target.tvName = null;
      target.tvTime = null;
      target.tvAddress = null;
      target.tvGroup = null;
      target.tvSport = null;
      target.llSportType = null;
      target.tvFee = null;
      target.tvOrderno = null;
      target.tvOrderstatus = null;
      target.tvOrderTime = null;
      target.tvPayway = null;
      target.llPayway = null;
      target.tvPayTime = null;
      target.llPaytime = null;
      target.tvPhone = null;
      target.tvType = null;
      target.tvTimeDuce = null;
      target.llPhone = null;
      target.tvCoupon = null;
      target.llCoupon = null;
      target.tvPayAmount = null;
      target.llPayAmount = null;
      target.ivCode = null;
      target.tvLeft = null;
      target.llCode = null;
      target.btnTwo = null;
      target.llUsers = null;

      // Listeners are removed before the references are dropped, because each anonymous listener
      // captures the target and would otherwise keep it reachable from the views.
      backImgView.setOnClickListener(null);
      backImgView = null;
      btnGoView.setOnClickListener(null);
      btnGoView = null;
      tvPhoneView.setOnClickListener(null);
      tvPhoneView = null;
      btnTwoView.setOnClickListener(null);
      btnTwoView = null;

      // Clearing target last marks this unbinder as spent for the check at the top.
      this.target = null;
    }
  }
}
