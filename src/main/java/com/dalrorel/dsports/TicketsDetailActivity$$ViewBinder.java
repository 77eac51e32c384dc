/*
 * Connects the views of a TicketsDetailActivity to its fields and attaches click listeners to the
 * history text, the order text and the back button. bind returns a DetailBinding whose constructor
 * does all the lookups against source through the Finder. Its unbind clears every assigned field,
 * detaches the three listeners and nulls the target, after which a further unbind throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class TicketsDetailActivity$$ViewBinder<T extends com.dalrorel.dsports.TicketsDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new DetailBinding<>(target, finder, source);
  }

  protected static class DetailBinding<T extends com.dalrorel.dsports.TicketsDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can detach the listener; the target's tvHistory field points at the
     * same view.
     */
    private View historyView;

    private View orderView;

    private View backImgView;

    /**
     * Each required lookup fails with the quoted description if its id is absent from source.
     * tvHistory and tvOrder are each looked up once as a plain view, cast for the field and kept
     * in historyView and orderView, so one view both fills a field and receives a listener. The
     * back button fills no field and is kept only so its listener can be removed.
     */
    protected DetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
      target.tvHistory = (TextView) finder.castView(view, R.id.tv_history, "field 'tvHistory'");
      historyView = view;
      view.setOnClickListener(new TicketsDetailDebounceClick(this,target));
      target.tvApply = finder.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
      target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvBrief = finder.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.llContent = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.tvCreatedon = finder.findRequiredViewAsType(source, R.id.tv_createdon, "field 'tvCreatedon'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
      target.tvOrder = (TextView) finder.castView(view, R.id.tv_order, "field 'tvOrder'");
      orderView = view;
      view.setOnClickListener(new TicketsDetailBinderClick(this,target));
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backImgView = view;
      view.setOnClickListener(new TicketsDetailButtonClick(this,target));
    }

    @Override
    public void unbind() {
      // Reading target into a local lets the check and the clearing below use one value. A null
      // means the bindings were already cleared.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.titleHead = null;
      target.tvHistory = null;
      target.tvApply = null;
      target.tvStatus = null;
      target.tvTitle = null;
      target.tvBrief = null;
      target.tvAddress = null;
      target.llContent = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.tvCreatedon = null;
      target.tvOrder = null;

      // Listeners are removed before the references are dropped, so the views stop holding
      // listeners built from this binding and the target.
      historyView.setOnClickListener(null);
      historyView = null;
      orderView.setOnClickListener(null);
      orderView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
