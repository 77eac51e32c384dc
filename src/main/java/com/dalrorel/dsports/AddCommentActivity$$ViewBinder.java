/*
 * Connects AddCommentActivity's annotated fields to views in its layout and attaches click
 * listeners, tied to this Holder and the activity, to the back image and the submit button. bind
 * creates a Holder whose constructor looks up each required view by id and stores it in the
 * target's field. It also keeps the two clickable views so that unbind can detach their listeners
 * later. unbind clears every field it set and may run only once per Holder.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class AddCommentActivity$$ViewBinder<T extends AddCommentActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new Holder<T>(target, finder, source);
  }

  protected static class Holder<T extends AddCommentActivity> implements Unbinder {
    protected T target;

    private View backImgView;

    private View btnOpenView;

    /**
     * findRequiredView and findRequiredViewAsType fail when an id is absent from source, so every
     * id used here must exist in the layout the activity has already inflated.
     */
    protected Holder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new AddCommentClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
      target.btnOpen = finder.castView(view, R.id.btn_open, "field 'btnOpen'");
      btnOpenView = view;
      view.setOnClickListener(new AddCommentBindingClickListener(this, target));
      target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
      target.rbScore = finder.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", RatingBar.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is set to null at the end of unbind, so a second call stops here with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.btnOpen = null;
      target.etContent = null;
      target.rbScore = null;

      // Listeners are removed through the kept view references, because the target's fields were
      // just set to null above.
      backImgView.setOnClickListener(null);
      backImgView = null;
      btnOpenView.setOnClickListener(null);
      btnOpenView = null;

      this.target = null;
    }
  }
}
