/*
 * Binds a CardsUseListActivity to its layout. The binding's constructor finds eleven views by id
 * and assigns them to the activity's fields. It routes taps on the back, filter and time views to
 * onViewClicked, which tells them apart by view id. Those three views are also kept here, and
 * unbind nulls every activity field, removes their listeners, clears the target, and refuses a
 * second call.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CardsUseListActivity$$ViewBinder<T extends CardsUseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CardsUseListBinding<>(target, finder, source);
  }

  protected static class CardsUseListBinding<T extends CardsUseListActivity> implements Unbinder {
    protected T target;

    /**
     * The three View fields below hold the clickable views only so unbind can detach their
     * listeners.
     */
    private View backImgView;

    private View tvFilterView;

    private View tvTimeView;

    protected CardsUseListBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with a message naming the field and method if the id is missing
      // from the layout, so a field is never left null after binding.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onViewClicked'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The debounced listener ignores rapid repeat taps before calling onViewClicked.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
      target.tvFilter = finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
      tvFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
      target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
      tvTimeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
      target.tvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
      target.tvBackMoney = finder.findRequiredViewAsType(source, R.id.tv_back_money, "field 'tvBackMoney'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.rcyView = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.tvFilter = null;
      target.tvTime = null;
      target.tvCost = null;
      target.tvTotal = null;
      target.tvBackMoney = null;

      // Removing the listeners drops the anonymous listeners, each of which captured the target.
      backImgView.setOnClickListener(null);
      backImgView = null;
      tvFilterView.setOnClickListener(null);
      tvFilterView = null;
      tvTimeView.setOnClickListener(null);
      tvTimeView = null;

      this.target = null;
    }
  }
}
