/*
 * Connects BuyGoodsInVuenen's back image, content frame and title text to the activity's fields
 * and sends back-image clicks to its onClick; unbind clears those fields and the listener. The
 * constructor needs all three ids in the layout. unbind may run only once, since it drops the
 * target and throws on a second call.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class BuyGoodsInVuenen$$ViewBinder<T extends BuyGoodsInVuenen> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new BuyGoodsInVuenen$$ViewBinder.BuyGoodsInVuenenUnbinder<>(target, finder, source);
  }

  protected static class BuyGoodsInVuenenUnbinder<T extends BuyGoodsInVuenen> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener it attached.
     */
    private View backView;

    protected BuyGoodsInVuenenUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      // The debouncing listener drops rapid repeated taps before calling the activity's
      // no-argument onClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick();
        }
      });
      target.frContent = finder.findRequiredViewAsType(source, R.id.fr_content, "field 'frContent'", FrameLayout.class);
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.frContent = null;
      target.commonTitleText = null;

      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
