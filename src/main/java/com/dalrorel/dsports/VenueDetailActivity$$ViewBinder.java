/*
 * Binds the venue detail activity's views for ButterKnife. It assigns four layout views to the
 * activity's fields and attaches click listeners to the back, book and share views. The returned
 * unbinder keeps the three clickable views so that unbind can clear the activity's fields, remove
 * the listeners and drop its own references. Unbinding a second time throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.DetailDragLayout;

public class VenueDetailActivity$$ViewBinder<T extends VenueDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // All lookups and listener wiring happen in the unbinder's constructor, so binding and
    // building the unbinder are one step.
    return new ActivityUnbinder<>(target, finder, source);
  }

  protected static class ActivityUnbinder<T extends VenueDetailActivity> implements Unbinder {
    protected T target;

    private View shareView;

    private View bookView;

    private View backView;

    /**
     * Every lookup here is required, so a layout missing any of these ids fails while binding, not
     * later when a field is first used.
     */
    protected ActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      target.draglayout = finder.findRequiredViewAsType(source, R.id.draglayout, "field 'draglayout'", DetailDragLayout.class);
      target.llOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // The clickable views are kept in fields only so that unbind can later remove the listeners
      // attached to them.
      view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      backView = view;
      // The listener is built with this unbinder and the target.
      view.setOnClickListener(new VenueDetailBackClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_book_venue, "method 'onClick'");
      bookView = view;
      view.setOnClickListener(new VenueDetailBookClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
      shareView = view;
      view.setOnClickListener(new VenueDetailShareButtonListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The target is cleared at the end of unbind, so a second call ends here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlTitle = null;
      target.draglayout = null;
      target.llOperate = null;
      target.rlEmpty = null;

      // Removing each listener stops the views from keeping the activity reachable through it.
      backView.setOnClickListener(null);
      backView = null;
      bookView.setOnClickListener(null);
      bookView = null;
      shareView.setOnClickListener(null);
      shareView = null;

      this.target = null;
    }
  }
}
