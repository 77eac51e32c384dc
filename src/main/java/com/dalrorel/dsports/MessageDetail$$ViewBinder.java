/*
 * Binds MessageDetail's three text views and hooks its back image to MessageDetailClickListener,
 * then undoes both on unbind. The constructor looks up each view by id; the back view is kept so
 * its listener can be removed later. unbind nulls the target's fields, the back view and the
 * target, so a second call throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;

public class MessageDetail$$ViewBinder<T extends MessageDetail> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new MessageDetailBinding<>(target, finder, source);
  }

  protected static class MessageDetailBinding<T extends MessageDetail>
      implements Unbinder {

    protected T target;

    private View backView;

    protected MessageDetailBinding(final T target, Finder finder, Object source) {
      this.target = target;

      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
      target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);

      View _view;
      _view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      // Held only so unbind can clear the click listener set on it.
      backView = _view;
      _view.setOnClickListener(new MessageDetailClickListener(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvTime = null;
      target.tvContent = null;
      // Dropping the listener releases its references to this binding and to the target activity.
      backView.setOnClickListener(null);
      this.backView = null;
      this.target = null;
    }
  }
}
