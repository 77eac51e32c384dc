/*
 * Binds ReplyListActivity's fields to the inflated layout and wires its two clickable views,
 * back_img and btn_open, to debounced listeners. bind returns a ReplyListActivityBindings, which
 * looks up each required view through the Finder in its constructor and also serves as the
 * Unbinder. unbind may run once: it nulls every field it set and removes the two listeners from
 * the views it remembered.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ReplyListActivity$$ViewBinder<T extends ReplyListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new ReplyListActivityBindings<>(target, finder, source);
  }

  /**
   * Keeps only the two views that got listeners, so unbind can clear them without looking them up
   * again.
   */
  protected static class ReplyListActivityBindings<T extends ReplyListActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewBtnOpen;

    protected ReplyListActivityBindings(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // back_img and btn_open are each looked up once as a View, cast for the field and then given
      // a listener that holds this bindings object and the target.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new ReplyListClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.edContent = finder.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
      view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
      target.btnOpen = finder.castView(view, R.id.btn_open, "field 'btnOpen'");
      viewBtnOpen = view;
      view.setOnClickListener(new ReplyListSendClickListener(this, target));
      target.linOpr = finder.findRequiredViewAsType(source, R.id.lin_opr, "field 'linOpr'", LinearLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran; the exception stops a second pass from
      // dereferencing the cleared view fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.rcyView = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.edContent = null;
      target.btnOpen = null;
      target.linOpr = null;

      // Removing the listeners drops the views' references, through those listeners, to the
      // activity.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewBtnOpen.setOnClickListener(null);
      viewBtnOpen = null;

      this.target = null;
    }
  }
}
