/*
 * Binds the course record list screen's views onto the activity's fields by resource id through a
 * Finder, and later clears them. bind creates a CourseRecordBinder, whose constructor does every
 * lookup and attaches a click listener to the back image. unbind nulls the same fields, removes
 * that listener and can run only once.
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

public class MyCourseRecordListActivity$$ViewBinder<T extends MyCourseRecordListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The returned binder holds the target and the back view, so any later unbind must go through
    // this object.
    return new CourseRecordBinder<>(target, finder, source);
  }

  protected static class CourseRecordBinder<T extends MyCourseRecordListActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can still detach the click listener after target.backImg has been set to
     * null.
     */
    private View backView;

    protected CourseRecordBinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description names the field and the handler that need this view, for the error
      // reported if the id is absent from the layout.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      // The listener is built from both this binder and the activity, so it references both until
      // unbind removes it.
      view.setOnClickListener(new MyCourseRecordListClickListener(this,target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind already ran, so a second call fails
      // here instead of reaching backView, which is then already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.rcyView = null;
      target.frLoading = null;
      target.rlEmpty = null;

      // The listener is removed before the view reference is dropped, so the back image no longer
      // points at the listener or, through it, at this binder.
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
