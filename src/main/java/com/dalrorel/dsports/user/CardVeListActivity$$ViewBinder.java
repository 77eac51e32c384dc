/*
 * Looks up the three views that CardVeListActivity needs, stores them in its fields and routes
 * clicks on the back image to the activity's onClick. Later it undoes all of that. bind only
 * builds the unbinder, and the unbinder's constructor does the lookups. unbind clears the fields
 * and the listener and then nulls its own target, so it can run once per binding.
 */
package com.dalrorel.dsports.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class CardVeListActivity$$ViewBinder<T extends CardVeListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All the work is in the unbinder's constructor, so the returned object already holds the
    // bound views.
    return new CardVeListActivityUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and the clickable view so that unbind can reverse exactly what the
   * constructor set up.
   */
  protected static class CardVeListActivityUnbinder<T extends CardVeListActivity> implements Unbinder {
    protected T target;

    /**
     * The back image is kept only here, not on the activity, because unbind needs it to remove the
     * click listener.
     */
    private View viewBackImg;

    protected CardVeListActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing from source or has the wrong type, so
      // the layout must contain all three ids.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // The description string names the onClick method, so a failed lookup reports which binding
      // needed the view.
      viewBackImg = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      viewBackImg.setOnClickListener(new CardVeListClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call to unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcyView = null;
      target.rlEmpty = null;

      // The listener holds this unbinder and the target, so clearing it releases both from the
      // view.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;

      this.target = null;
    }
  }
}
