/*
 * Binds fourteen views of CouponListActivity to its fields and gives four of them click listeners:
 * back image, right text, add button and content row. All the lookups happen in the unbinder's
 * constructor, which bind creates. unbind nulls every field, removes the four listeners, and then
 * nulls the target, so a second unbind throws IllegalStateException. The required lookups mean the
 * layout must contain every id used here.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returning the unbinder is the only way to undo these bindings later.
    return new CouponListActivityUnbinder<>(target, finder, source);
  }

  protected static class CouponListActivityUnbinder<T extends CouponListActivity> implements Unbinder {
    protected T target;

    /**
     * These four fields keep the clickable views so unbind can detach their listeners even after
     * the activity's fields are nulled.
     */
    private View viewBackImg;

    private View viewTvRight;

    private View viewTxtAdd;

    private View viewReCont;

    protected CouponListActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // For clickable views one lookup serves both the field and the listener. castView checks the
      // type for the field, the raw view is saved for unbind, and then the listener is attached.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new CouponListTapListener(this, target));
      // Views without click handling are fetched and typed in a single call and need no saved
      // reference.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      viewTvRight = view;
      view.setOnClickListener(new CouponListPressListener(this, target));
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      viewTxtAdd = view;
      view.setOnClickListener(new CouponListButtonListener(this, target));
      target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SimpleDraweeView.class);
      target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
      target.txtInfo = finder.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
      view = finder.findRequiredView(source, R.id.re_cont, "field 'reCont' and method 'onClick'");
      target.reCont = finder.castView(view, R.id.re_cont, "field 'reCont'");
      viewReCont = view;
      view.setOnClickListener(new CouponListSelectListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind after target was already nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Field references are dropped before the listeners, but the saved view references keep the
      // listener removal working.
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.rcyView = null;
      target.frLoading = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.txtAdd = null;
      target.ivLogo = null;
      target.txtTitle = null;
      target.txtInfo = null;
      target.reCont = null;

      // Each listener holds this unbinder and the target, so removing it stops the views from
      // keeping the activity alive.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewTvRight.setOnClickListener(null);
      viewTvRight = null;
      viewTxtAdd.setOnClickListener(null);
      viewTxtAdd = null;
      viewReCont.setOnClickListener(null);
      viewReCont = null;

      this.target = null;
    }
  }
}
