/*
 * Connects a CancelSiteActivity to its layout. bind creates a CancelSiteBinding, whose constructor
 * finds each view the activity needs by id and assigns it to the matching activity field. It wires
 * the back and submit views to the activity's single onClick. The binding keeps its own references
 * to those two clickable views so that unbind can remove their listeners after it has nulled the
 * activity's fields.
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

public class CancelSiteActivity$$ViewBinder<T extends CancelSiteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new CancelSiteBinding<>(target, finder, source);
  }

  protected static class CancelSiteBinding<T extends CancelSiteActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the listener set on this view.
     */
    private View backImgView;

    private View btnGoView;

    /**
     * Every lookup is required, so a layout missing any of these ids fails here instead of leaving
     * a null field. The description string names the field and method in that error.
     */
    protected CancelSiteBinding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // Taps are forwarded to the activity's one onClick, which tells back from submit by view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      btnGoView = view;
      // DebouncingOnClickListener drops rapid repeated taps, so a quick double tap on submit does
      // not stack two confirmation dialogs.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // unbind may run only once: a second call finds target already null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.rcyView = null;
      target.btnGo = null;
      target.tvTip = null;

      // Clearing the listeners releases the anonymous listeners, which each hold the target
      // activity.
      backImgView.setOnClickListener(null);
      backImgView = null;
      btnGoView.setOnClickListener(null);
      btnGoView = null;

      this.target = null;
    }
  }
}
