/*
 * Links ChangeSiteActivity's view fields to its layout and wires the back image and the go button
 * to click listeners that receive this binding and the activity. The Binding constructor does
 * every lookup immediately. unbind nulls the five view fields, clears both listeners and can
 * succeed only once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ChangeSiteActivity$$ViewBinder<T extends ChangeSiteActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Binding<>(target, finder, source);
  }

  protected static class Binding<T extends ChangeSiteActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewBtnGo;

    /**
     * Missing ids fail with an error naming the field. rcyView is looked up as a
     * SuperRecyclerView, and the two clickable views are kept privately for unbind.
     */
    protected Binding(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new ChangeSiteClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGo' and method 'onClick'");
      target.btnGo = finder.castView(view, R.id.btn_go, "field 'btnGo'");
      viewBtnGo = view;
      view.setOnClickListener(new ChangeSiteGoClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second call throws, since the first one leaves target null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvTime = null;
      target.rcyView = null;
      target.btnGo = null;

      // Listeners are cleared on the stored views because the target's fields are already null at
      // this point.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewBtnGo.setOnClickListener(null);
      viewBtnGo = null;

      this.target = null;
    }
  }
}
