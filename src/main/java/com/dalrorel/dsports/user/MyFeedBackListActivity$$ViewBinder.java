/*
 * Binds the feedback list screen's title, list, empty view and open button onto the activity, and
 * attaches click listeners to the open button and the back image. The FeedBackListBinder
 * constructor does the lookups by resource id and keeps both clicked views. unbind clears the
 * fields and both listeners, and throws if called a second time.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class MyFeedBackListActivity$$ViewBinder<T extends MyFeedBackListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new FeedBackListBinder<>(target, finder, source);
  }

  protected static class FeedBackListBinder<T extends MyFeedBackListActivity> implements Unbinder {
    protected T target;

    /**
     * Held so unbind can detach the listener after target.btnOpen has been nulled.
     */
    private View openView;

    private View backView;

    protected FeedBackListBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // The open button is bound both as a field and as a click source, so its view is looked up
      // once and reused for the cast and the listener.
      view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
      target.btnOpen = finder.castView(view, R.id.btn_open, "field 'btnOpen'");
      openView = view;
      view.setOnClickListener(new MyFeedBackListClickListener(this,target));
      // The back image is looked up only for its click; the activity has no field for it, so this
      // binder holds the only reference needed to undo it.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      backView=view;
      // The back image gets a different listener class from the open button, each built from this
      // binder and the activity.
      view.setOnClickListener(new MyFeedBackListTapListener(this,target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means the bindings were already cleared, so a second unbind fails here
      // before touching the views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcyView = null;
      target.rlEmpty = null;
      target.btnOpen = null;

      openView.setOnClickListener(null);
      openView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
