/*
 * Binds RecomCoachActivity's title text, recycler and empty layout to their fields, and routes
 * taps on the back image to the activity's onClick through RecomCoachClickListener. Only the
 * unbinder keeps the back image, not the activity. unbind clears the fields and the listener and
 * then refuses a second call.
 */
package com.dalrorel.dsports.coach;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class RecomCoachActivity$$ViewBinder<T extends RecomCoachActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new RecomCoachActivityUnbinder<>(target, finder, source);
  }

  protected static class RecomCoachActivityUnbinder<T extends RecomCoachActivity> implements Unbinder {
    protected T target;

    private View view2131296334;

    protected RecomCoachActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rvVenue = finder.findRequiredViewAsType(source, R.id.rv_venue, "field 'rvVenue'", SuperRecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // findRequiredView throws if back_img is absent; the view is kept so unbind can remove its
      // listener.
      view2131296334 = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      view2131296334.setOnClickListener(new RecomCoachClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is cleared at the end, so calling unbind twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rvVenue = null;
      target.rlEmpty = null;

      view2131296334.setOnClickListener(null);
      view2131296334 = null;

      this.target = null;
    }
  }
}
