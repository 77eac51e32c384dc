/*
 * Binds a CategoryActivity's four views by id and routes taps on the back view to the activity's
 * no-argument onClick. The back view is kept so unbind can clear its listener after nulling the
 * activity's fields and before clearing the target.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CategoryActivity$$ViewBinder<T extends CategoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CategoryBinding<>(target, finder, source);
  }

  protected static class CategoryBinding<T extends CategoryActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    protected CategoryBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The target's onClick takes no view, so the tapped view is dropped.
          target.onClick();
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind works once; a second call throws because target is already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.rcyView = null;

      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
