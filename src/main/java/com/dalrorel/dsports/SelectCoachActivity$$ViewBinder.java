/*
 * Connects a SelectCoachActivity to its layout. The constructor looks up each required view by id
 * through the Finder, casts it and stores it on the activity's field, and gives three of them
 * (back image, order bar, confirm button) a click listener. unbind reverses that work: it nulls
 * every field, removes the three listeners and drops the stored target, so it can be called only
 * once per bind.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.SyncHorizontalScrollView;

/**
 * Each call builds a new ViewUnbinder, which does all the lookups in its constructor. The returned
 * Unbinder is the only handle that can later release them.
 */
public class SelectCoachActivity$$ViewBinder<T extends SelectCoachActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views, so unbind can remove their listeners after the
   * activity's own fields are already nulled.
   */
  protected static class ViewUnbinder<T extends SelectCoachActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View rlOrderView;

    private View btnConfirmView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView and castView take a description string, which names the field and method
      // involved if the id is missing from source or has the wrong type.
      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // Each clickable view gets its own listener object, built from this unbinder and the target.
      // The view is also kept in a private field so unbind can detach it.
      view.setOnClickListener(new SelectCoachClickListener(this, target));
      // These views have no listener, so findRequiredViewAsType does the lookup and the cast in a
      // single call.
      target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
      target.gvTop = finder.findRequiredViewAsType(source, R.id.gv_top, "field 'gvTop'", GridView.class);
      target.gvSite = finder.findRequiredViewAsType(source, R.id.gv_site, "field 'gvSite'", GridView.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_order, "field 'rlOrder' and method 'onClick'");
      target.rlOrder = (RelativeLayout) finder.castView(view, R.id.rl_order, "field 'rlOrder'");
      rlOrderView = view;
      view.setOnClickListener(new OrderClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
      target.btnConfirm = (Button) finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
      btnConfirmView = view;
      view.setOnClickListener(new SelectCoachConfirmClickListener(this, target));
      target.llCoach = finder.findRequiredViewAsType(source, R.id.ll_coach, "field 'llCoach'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvSelectVenue = finder.findRequiredViewAsType(source, R.id.tv_select_venue, "field 'tvSelectVenue'", TextView.class);
      target.llOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
      target.tvSelectAddress = finder.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.scTop = finder.findRequiredViewAsType(source, R.id.sc_top, "field 'scTop'", SyncHorizontalScrollView.class);
      target.scContent = finder.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", SyncHorizontalScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call finds target already cleared and throws here instead of touching views that
      // were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.llLeft = null;
      target.gvTop = null;
      target.gvSite = null;
      target.tvCount = null;
      target.rlOrder = null;
      target.btnConfirm = null;
      target.llCoach = null;
      target.rlEmpty = null;
      target.tvSelectVenue = null;
      target.llOperate = null;
      target.tvSelectAddress = null;
      target.tipPic = null;
      target.tvTip = null;
      target.tvTitle = null;
      target.scTop = null;
      target.scContent = null;

      // The listeners are removed before the view references are dropped, so the views hold no
      // listener that reaches the activity.
      backImgView.setOnClickListener(null);
      backImgView = null;
      rlOrderView.setOnClickListener(null);
      rlOrderView = null;
      btnConfirmView.setOnClickListener(null);
      btnConfirmView = null;

      // Clearing target last is what makes the guard at the top reject a repeated unbind.
      this.target = null;
    }
  }
}
