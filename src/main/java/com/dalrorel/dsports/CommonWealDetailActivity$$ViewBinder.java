/*
 * Connects CommonWealDetailActivity's bound fields and click handlers to the views in a given
 * source, and undoes that on request. bind creates an ActivityBinder, whose constructor looks up
 * each view by id, assigns three of them to the activity, and attaches listeners to the back and
 * booking views. The returned Unbinder's unbind may run only once; it clears the fields and the
 * listeners.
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

public class CommonWealDetailActivity$$ViewBinder<T extends CommonWealDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ActivityBinder<>(target, finder, source);
  }

  protected static class ActivityBinder<T extends CommonWealDetailActivity> implements Unbinder {
    protected T activity;

    private View backButton;

    private View bookButton;

    /**
     * ButterKnife's required lookups throw when an id is missing, so the source layout must
     * contain all five ids.
     */
    protected ActivityBinder(final T activity, Finder finder, Object source) {
      this.activity = activity;

      activity.rlTitle = finder.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
      activity.draglayout = finder.findRequiredViewAsType(source, R.id.draglayout, "field 'draglayout'", DetailDragLayout.class);
      activity.llOperate = finder.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);

      backButton = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
      backButton.setOnClickListener(new ActivityClickListener(this, activity));

      bookButton = finder.findRequiredView(source, R.id.btn_book_coach, "method 'onClick'");
      bookButton.setOnClickListener(new CommonWealDetailClickListener(this, activity));
    }

    @Override
    public void unbind() {
      T target = this.activity;
      // The last step below sets activity to null, so a second unbind stops here instead of
      // touching the activity again.
      if (null == target) throw new IllegalStateException("Bindings already cleared.");

      target.rlTitle = null;
      target.draglayout = null;
      target.llOperate = null;

      backButton.setOnClickListener(null);
      backButton = null;

      bookButton.setOnClickListener(null);
      bookButton = null;

      this.activity = null;
    }
  }
}
