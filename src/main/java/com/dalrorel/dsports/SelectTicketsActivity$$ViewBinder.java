/*
 * Binds the select-tickets layout's views into the activity's fields by resource id, and undoes
 * that binding on request. The constructor looks up each required view and casts it to the field's
 * type. For the back image, order bar and confirm button it also routes clicks to target.onClick
 * and keeps the view so unbind can detach that listener. unbind clears every bound field and can
 * run only once per binder.
 */
package com.dalrorel.dsports;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class SelectTicketsActivity$$ViewBinder<T extends com.dalrorel.dsports.SelectTicketsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound activity until unbind. It also keeps the three clickable views, because their
   * listeners must be removed later and the activity fields are nulled first.
   */
  protected static class InnerUnbinder<T extends com.dalrorel.dsports.SelectTicketsActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View rlOrderView;

    private View btnConfirmView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string names the field and method, so the error raised for a missing view
      // says which binding needs it.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // DebouncingOnClickListener drops rapid repeat clicks before doClick runs, so a double tap
      // cannot, for example, start the booking screen twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.rlHead = finder.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
      target.llDate = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
      target.hsvDate = finder.findRequiredViewAsType(source, R.id.hsv_date, "field 'hsvDate'", HorizontalScrollView.class);
      target.vwNenue = finder.findRequiredViewAsType(source, R.id.vw_nenue, "field 'vwNenue'", ViewPager.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
      target.rlOrder = (RelativeLayout) finder.castView(view, R.id.rl_order, "field 'rlOrder'");
      rlOrderView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
      target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
      btnConfirmView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.llVenue = finder.findRequiredViewAsType(source, R.id.ll_venue, "field 'llVenue'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call fails instead of clearing views
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.tvTitle = null;
      target.rlHead = null;
      target.llDate = null;
      target.hsvDate = null;
      target.vwNenue = null;
      target.tvCount = null;
      target.rlOrder = null;
      target.btnConfirm = null;
      target.llVenue = null;
      target.rlEmpty = null;

      // Removing the listeners is what drops the views' references to the activity, since each
      // anonymous listener holds the final target.
      backImgView.setOnClickListener(null);
      backImgView = null;
      rlOrderView.setOnClickListener(null);
      rlOrderView = null;
      btnConfirmView.setOnClickListener(null);
      btnConfirmView = null;

      this.target = null;
    }
  }
}
