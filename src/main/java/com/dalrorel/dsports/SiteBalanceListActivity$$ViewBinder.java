/*
 * Binds the views of SiteBalanceListActivity's layout into the activity's fields and attaches
 * click listeners to the back image, the right-hand title text and the open button. bind creates a
 * binding object whose constructor does every lookup and listener setup. unbind clears the fields,
 * detaches the three listeners and marks the binding as used, so it can run only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SiteBalanceListActivity$$ViewBinder<T extends SiteBalanceListActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Any missing required view id fails here, because the lookups run inside the binding's
    // constructor.
    return new SiteBalanceListViewBinding<>(target, finder, source);
  }

  protected static class SiteBalanceListViewBinding<T extends SiteBalanceListActivity> implements Unbinder {
    protected T target;

    /**
     * Saved separately so unbind can still remove listeners after it has nulled the matching
     * target fields.
     */
    private View viewBackImg;

    private View viewTvRight;

    private View viewBtnOpen;

    protected SiteBalanceListViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new SiteBalanceListClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      viewTvRight = view;
      // Each clickable view gets its own listener class, each given this binding and the target.
      view.setOnClickListener(new SiteBalanceListCardRecordClickListener(this, target));
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
      target.btnOpen = finder.castView(view, R.id.btn_open, "field 'btnOpen'");
      viewBtnOpen = view;
      // btn_open is wired through its own listener, apart from the listeners on the back image and
      // the title text.
      view.setOnClickListener(new SiteBalanceClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means this binding was already unbound; calling again throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.rcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.btnOpen = null;

      // Detaching the listeners releases their references to the binding and the activity.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewTvRight.setOnClickListener(null);
      viewTvRight = null;
      viewBtnOpen.setOnClickListener(null);
      viewBtnOpen = null;

      // Clearing target is what makes a later unbind call throw.
      this.target = null;
    }
  }
}
