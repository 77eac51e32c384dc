/*
 * Connects the buy-goods screen's views and click handlers to a BuyGoodsActivity instance, and
 * later undoes that link. bind creates an unbinder whose constructor looks up each required view
 * in the source and stores it in the matching activity field. It also attaches debouncing click
 * listeners to the back image, the buy button and the close-notice view. unbind reverses this: it
 * clears every field it set, detaches the three listeners and drops the target, so it can run only
 * once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BuyGoodsActivity$$ViewBinder<T extends BuyGoodsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BuyGoodsActivity$$ViewBinder.BuyGoodsActivityUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views so unbind can remove exactly the listeners the
   * constructor added.
   */
  protected static class BuyGoodsActivityUnbinder<T extends BuyGoodsActivity> implements Unbinder {
    protected T target;

    private View backView;

    private View buyView;

    private View closeNoticeView;

    protected BuyGoodsActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the layout has no such id; the description string names the
      // field and method for that error.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      // The back image calls the no-argument onClick, which goes back, while the buy button and
      // close-notice view call onClick(View), which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyCategory = finder.findRequiredViewAsType(source, R.id.rcy_category, "field 'rcyCategory'", SuperRecyclerView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
      target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
      buyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.llButtom = finder.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
      target.llNotice = finder.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.secondTitleText = finder.findRequiredViewAsType(source, R.id.second_title_text, "field 'secondTitleText'", TextView.class);
      // The close-notice view is only clicked, never stored in an activity field, so only this
      // local reference is kept for unbind.
      view = finder.findRequiredView(source, R.id.close_notice, "method 'onClick'");
      closeNoticeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds target null and throws instead of touching released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.rcyCategory = null;
      target.rcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.tvCount = null;
      target.btnBuy = null;
      target.llButtom = null;
      target.llNotice = null;
      target.frLoading = null;
      target.secondTitleText = null;

      // Listeners are removed before the view references are nulled, because afterwards the views
      // can no longer be reached.
      backView.setOnClickListener(null);
      backView = null;
      buyView.setOnClickListener(null);
      buyView = null;
      closeNoticeView.setOnClickListener(null);
      closeNoticeView = null;

      this.target = null;
    }
  }
}
