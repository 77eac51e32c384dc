/*
 * Binds DsMessageActivity's back image, title text, right-hand text and content frame, and sends
 * debounced back-image clicks to target.onClick(). The unbinder's constructor does all the
 * lookups. unbind nulls those four fields, removes the click listener and clears the target, so a
 * second call throws IllegalStateException.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class DsMessageActivity$$ViewBinder<T extends DsMessageActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new DsMessageUnbinder<>(target, finder, source);
  }

  protected static class DsMessageUnbinder<T extends DsMessageActivity> implements Unbinder {
    protected T target;

    /**
     * A separate reference lets unbind remove the listener after target.backImg has been nulled.
     */
    private View backImgView;

    protected DsMessageUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // One required lookup feeds both the field and the listener; a missing back_img makes
      // binding fail at this point.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // Calls the no-argument handler, matching the activity's onClick signature.
          target.onClick();
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.frContent = finder.findRequiredViewAsType(source, R.id.fr_content, "field 'frContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.frContent = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
