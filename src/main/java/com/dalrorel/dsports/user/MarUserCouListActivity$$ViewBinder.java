/*
 * Wires MarUserCouListActivity's views for ButterKnife. The unbinder's constructor looks up nine
 * required views from source into the target's fields and gives only backImg a click listener.
 * unbind nulls those fields, removes that single listener and clears the target. A second unbind
 * throws, because the target is then null.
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MarUserCouListActivity$$ViewBinder<T extends MarUserCouListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MarUserCouListUnbinder<>(target, finder, source);
  }

  protected static class MarUserCouListUnbinder<T extends MarUserCouListActivity> implements Unbinder {
    protected T target;

    /**
     * The only view with a listener, kept so unbind can detach it after the target's backImg field
     * has been nulled.
     */
    private View backImgView;

    protected MarUserCouListUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView then castView lets the same lookup serve both the field and the listener;
      // the description text appears in the error if the view is missing.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new MarUserCouListClickListener(this, target));
      // The remaining views only fill fields; findRequiredViewAsType checks presence and type in
      // one call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means bindings were already cleared, so repeated unbinds fail loudly.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.rcyView = null;
      target.frLoading = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;

      // Removing the listener ends the view's hold on it, and that listener references both this
      // binding and the target.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
