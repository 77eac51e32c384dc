/*
 * Connects MyCardRecordListActivity's annotated view fields to the inflated layout, and only
 * back_img gets a click listener. The nested binding's constructor finds each id in the source and
 * assigns the cast view to the target. unbind nulls those fields, detaches the one listener and
 * then drops the target, so a second unbind throws IllegalStateException.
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

public class MyCardRecordListActivity$$ViewBinder<T extends MyCardRecordListActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new CardRecordListViewBinding<>(target, finder, source);
  }

  protected static class CardRecordListViewBinding<T extends MyCardRecordListActivity> implements Unbinder {
    protected T target;

    /**
     * The only view kept here, because it is the only one with a listener to remove in unbind.
     */
    private  View viewBackImg;

    protected CardRecordListViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A missing id makes findRequiredView throw with the description string in its message, so
      // the layout must contain every id bound below.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new MyCardRecordListClickListener(this,target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // tvRight is bound without a listener; the activity only hides it.
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A cleared binding has a null target, so calling unbind twice fails here.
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

      // The listener is detached from the view itself, since nulling target.backImg does not
      // remove it.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      this.target = null;
    }
  }
}
