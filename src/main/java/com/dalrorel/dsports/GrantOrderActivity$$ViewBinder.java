/*
 * Binds GrantOrderActivity's view fields to the views found in the given source and sends taps on
 * the back image, the submit button and the more arrow to the activity's onClick. bind returns a
 * binding object whose constructor finds each view by id, checks or casts its type, and stores it
 * on the target. The binding also keeps the three clickable views so that unbind can remove their
 * listeners. unbind nulls every view field on the target, detaches the listeners and clears its
 * own target, so a second call throws IllegalStateException.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class GrantOrderActivity$$ViewBinder<T extends GrantOrderActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new GrantOrderActivity$$ViewBinder.GrantOrderBinding<T>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views from construction until unbind; after unbind this
   * object cannot be reused.
   */
  protected static class GrantOrderBinding<T extends GrantOrderActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from target.backImg because unbind nulls the target's fields first and still
     * needs this view to remove its listener.
     */
    private View backView;

    private View goView;

    private View moreView;

    protected GrantOrderBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the source; the description string
      // names the field and the method in that error message.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      // The debouncing listener ignores a repeat tap that arrives before the previous click has
      // been handled, then passes the clicked view to target.onClick, which switches on the view
      // id.
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // findRequiredViewAsType looks up the view and checks it against the given class in one
      // step; a missing view or a view of another type throws at bind time.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.tvNameTitle = finder.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvAddressTitle = finder.findRequiredViewAsType(source, R.id.tv_address_title, "field 'tvAddressTitle'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.tvFee = finder.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
      target.edtName = finder.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
      target.edtPhone = finder.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
      // The submit button follows the same find, cast, keep and listen steps as the back image, so
      // it shares the activity's onClick.
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      goView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.llTime = finder.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
      target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
      target.llType = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
      target.tvFeeTitle = finder.findRequiredViewAsType(source, R.id.tv_fee_title, "field 'tvFeeTitle'", TextView.class);
      target.tvTypeTitle = finder.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
      target.llSiteAddr = finder.findRequiredViewAsType(source, R.id.ll_site_addr, "field 'llSiteAddr'", LinearLayout.class);
      target.llFee = finder.findRequiredViewAsType(source, R.id.ll_fee, "field 'llFee'", LinearLayout.class);
      // The more arrow is the third clickable view; its listener is also removed in unbind.
      view = finder.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
      target.ivMore = finder.castView(view, R.id.iv_more, "field 'ivMore'");
      moreView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
    }

    /**
     * Nulls the view fields before removing the listeners; the listeners are reached through the
     * views kept in this binding, not through the target.
     */
    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails here before touching any
      // field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.tvNameTitle = null;
      target.tvName = null;
      target.tvAddressTitle = null;
      target.tvAddress = null;
      target.tvFee = null;
      target.edtName = null;
      target.edtPhone = null;
      target.btnGo = null;
      target.tvTime = null;
      target.llTime = null;
      target.tvType = null;
      target.llType = null;
      target.tvFeeTitle = null;
      target.tvTypeTitle = null;
      target.llSiteAddr = null;
      target.llFee = null;
      target.ivMore = null;
      target.rcyView = null;

      backView.setOnClickListener(null);
      backView = null;
      goView.setOnClickListener(null);
      goView = null;
      moreView.setOnClickListener(null);
      moreView = null;

      // Clearing the target marks this binding as spent for the guard above.
      this.target = null;
    }
  }
}
