/*
 * Binds the course list screen's back button, title, right text, header, list, loading frame and
 * empty panel into the activity's fields. The back button also gets a click listener, and its view
 * is kept so unbind can remove that listener. unbind sets the seven fields to null and can run
 * once.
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

public class MyCourseListActivity$$ViewBinder<T extends MyCourseListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new CourseActivityUnbinder<>(target, finder, source);
  }

  protected static class CourseActivityUnbinder<T extends MyCourseListActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the back button view apart from the field, since the field is cleared before the
     * listener is removed.
     */
    private View backImgView;

    protected CourseActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The lookup's description names both the field and the click method, because this one view
      // serves both.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The listener receives this unbinder and the activity.
      view.setOnClickListener(new MyCourseListClickListener(this, target));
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
      // A repeated unbind throws, since target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.rcyView = null;
      target.frLoading = null;
      target.rlEmpty = null;

      // The click listener is removed only after the seven fields are cleared.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
