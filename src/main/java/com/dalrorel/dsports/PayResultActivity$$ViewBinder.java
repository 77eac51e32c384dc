/*
 * Binds PayResultActivity's annotated fields to the views in its layout and attaches click
 * listeners to five of them. The constructor looks up each view by id and stores the matching
 * field on the target. Every clickable view is also kept in a private field, so unbind can detach
 * its listener later. unbind reverses the binding and may run only once per binder.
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

public class PayResultActivity$$ViewBinder<T extends PayResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a fresh unbinder that holds that target and its listeners.
    return new ActivityUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable views. It owns the listeners from construction until
   * unbind.
   */
  protected static class ActivityUnbinder<T extends PayResultActivity> implements Unbinder {
    protected T target;

    /**
     * The five view fields below are kept only so unbind can remove their click listeners.
     */
    private View viewRlEmpty;

    private View viewBackImg;

    private View viewTvRight;

    private View viewTvB1;

    private View viewTvB2;

    /**
     * Each required lookup fails if the id is missing from the source layout or the view has the
     * wrong type. The description string names the field in that failure message.
     */
    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
      target.tvCreatedon = finder.findRequiredViewAsType(source, R.id.tv_createdon, "field 'tvCreatedon'", TextView.class);
      target.rvVenue = finder.findRequiredViewAsType(source, R.id.rv_venue, "field 'rvVenue'", SuperRecyclerView.class);
      // A clickable view is first fetched as a plain View so the same instance can be cast into
      // the field, remembered and given a listener.
      view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty' and method 'onClick'");
      target.rlEmpty = (RelativeLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
      viewRlEmpty = view;
      // The listener gets both this unbinder and the target.
      view.setOnClickListener(new PayResultClickListener(this, target));
      target.tvListviewTitle = finder.findRequiredViewAsType(source, R.id.tv_listview_title, "field 'tvListviewTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new PayResultBackClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = (TextView) finder.castView(view, R.id.tv_right, "field 'tvRight'");
      viewTvRight = view;
      view.setOnClickListener(new PayResultDoneClickListener(this, target));
      target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_b1, "field 'tvB1' and method 'onClick'");
      target.tvB1 = (TextView) finder.castView(view, R.id.tv_b1, "field 'tvB1'");
      viewTvB1 = view;
      view.setOnClickListener(new PayResultContinueClickListener(this, target));
      view = finder.findRequiredView(source, R.id.tv_b2, "field 'tvB2' and method 'onClick'");
      target.tvB2 = (TextView) finder.castView(view, R.id.tv_b2, "field 'tvB2'");
      viewTvB2 = view;
      view.setOnClickListener(new PayResultOnClickListener(this, target));
    }

    /**
     * Clears every bound field and listener so the activity's views no longer reference it.
     */
    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvResult = null;
      target.tvCreatedon = null;
      target.rvVenue = null;
      target.rlEmpty = null;
      target.tvListviewTitle = null;
      target.backImg = null;
      target.tvRight = null;
      target.tvTips = null;
      target.tvB1 = null;
      target.tvB2 = null;

      // The listeners are removed from the remembered views, not from the target's fields, because
      // those fields are already null at this point.
      viewRlEmpty.setOnClickListener(null);
      viewRlEmpty = null;
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewTvRight.setOnClickListener(null);
      viewTvRight = null;
      viewTvB1.setOnClickListener(null);
      viewTvB1 = null;
      viewTvB2.setOnClickListener(null);
      viewTvB2 = null;

      this.target = null;
    }
  }
}
