/*
 * Connects MyCardListActivity's annotated view fields to the inflated layout and sets up click
 * handling for three of them. bind hands the work to CardListViewBinding: its constructor looks up
 * each id in the source and assigns the cast view to the target field, and unbind later reverses
 * each assignment. The binding keeps the target and the three clickable views so unbind can detach
 * their listeners. It can be unbound only once.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

public class MyCardListActivity$$ViewBinder<T extends MyCardListActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each call creates a new binding, and the returned Unbinder is the only handle for clearing
    // it.
    return new CardListViewBinding<>(target, finder, source);
  }

  protected static class CardListViewBinding<T extends MyCardListActivity> implements Unbinder {
    protected T target;

    /**
     * These three views are kept only so unbind can remove their listeners after the target's own
     * fields are nulled.
     */
    private  View viewBackImg;
    private  View viewHistory;
    private  View viewRight;

    protected CardListViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws, naming the description string, when the id is absent, so a layout
      // missing any id stops binding partway through. The found view is then cast and stored in
      // the field.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // Each clickable view gets its own listener object, built with both this binding and the
      // target.
      view.setOnClickListener(new MyCardListClickListener(this, target));
      // Views without click handling are found and cast to the given class in a single call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rcy_combo, "field 'mRecyclerView'", RecyclerViewPager.class);
      target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", SimpleDraweeView.class);
      target.ivCode = finder.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", SimpleDraweeView.class);
      view = finder.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
      target.tvHistory = finder.castView(view, R.id.tv_history, "field 'tvHistory'");
      viewHistory = view;
      view.setOnClickListener(new MyCardListTapListener(this, target));
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.llInfos = finder.findRequiredViewAsType(source, R.id.ll_infos, "field 'llInfos'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      viewRight = view;
      view.setOnClickListener(new MyCardListPressListener(this, target));
      target.tvReamin = finder.findRequiredViewAsType(source, R.id.tv_reamin, "field 'tvReamin'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null as the last step of unbind, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.mRecyclerView = null;
      target.ivHead = null;
      target.ivCode = null;
      target.tvHistory = null;
      target.rlEmpty = null;
      target.llInfos = null;
      target.tvRight = null;
      target.tvReamin = null;

      // Listeners are detached from the views themselves, because nulling the target's fields does
      // not remove them.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewHistory.setOnClickListener(null);
      viewHistory = null;
      viewRight.setOnClickListener(null);
      viewRight = null;
      this.target = null;
    }
  }
}
