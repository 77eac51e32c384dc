/*
 * Binds GrantSiteBookActivity's view fields to the views in the given source and sends taps on the
 * back image and the right-hand title text to the activity's onClick. The binding keeps both
 * clickable views so unbind can detach their listeners after nulling the target's fields. A second
 * unbind throws IllegalStateException.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class GrantSiteBookActivity$$ViewBinder<T extends GrantSiteBookActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return new GrantSiteBookActivity$$ViewBinder.GrantSiteBookBinding<T>(target, finder, source);
  }

  protected static class GrantSiteBookBinding<T extends GrantSiteBookActivity> implements Unbinder {
    protected T target;

    private View backView;

    /**
     * Kept so unbind can remove the tvRight listener after target.tvRight has been nulled.
     */
    private View rightView;

    protected GrantSiteBookBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // findRequiredView throws when tv_right is missing; the view is then cast to the field's
      // type and given a debounced listener that calls target.onClick.
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      rightView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The list, the tip text and the empty-state layout are bound by type only and have no
      // listeners.
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", RecyclerView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.rcyView = null;
      target.tvTip = null;
      target.rlEmpty = null;

      // The listeners are removed through the views kept in this binding, because the target's
      // fields are already null.
      backView.setOnClickListener(null);
      backView = null;
      rightView.setOnClickListener(null);
      rightView = null;

      this.target = null;
    }
  }
}
