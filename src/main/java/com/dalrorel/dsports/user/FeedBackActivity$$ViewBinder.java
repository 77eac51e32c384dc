/*
 * Wires the feedback screen's layout views into FeedBackActivity's fields and attaches click
 * listeners to the back image, the logo image and the add text. bind creates a new FeedBackBinding
 * on each call, and its constructor does every lookup. unbind later nulls every field and detaches
 * the three listeners, so a binding can be cleared only once.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.widget.FlowLayout;

/**
 * The bound on T lets any subclass of FeedBackActivity share this binder.
 */
public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FeedBackBinding<>(target, finder, source);
  }

  /**
   * Owns the bound state for one target; the target field also serves as the cleared flag and is
   * set to null at the end of unbind.
   */
  protected static class FeedBackBinding<T extends FeedBackActivity> implements Unbinder {
    protected T target;

    /**
     * The three clickable views are kept here rather than read back from the target, so unbind can
     * still remove their listeners after the target's fields are nulled.
     */
    private View backView;
    private View logoView;

    private View addView;

    protected FeedBackBinding(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The description string only appears in the error raised when the id is missing from
      // source; the raw View is kept for the listener before it is cast into the field.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backView = view;
      ((View)view).setOnClickListener(new FeedBackActivityClickListener(this, target));

      // Views without click handlers are fetched and type-checked in one call.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.txtOther = finder.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
      target.edtMark = finder.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
      target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
      logoView = view;
      ((View)view).setOnClickListener(new FeedBackActivityTapListener(this, target));

      target.flLogoImg = finder.findRequiredViewAsType(source, R.id.fl_logo_img, "field 'flLogoImg'", FlowLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      addView = view;
      ((View)view).setOnClickListener(new FeedBackActivityPressListener(this, target));

      target.sdvPic = finder.findRequiredViewAsType(source, R.id.sdv_pic, "field 'sdvPic'", ImageView.class);
      target.txtPic = finder.findRequiredViewAsType(source, R.id.txt_pic, "field 'txtPic'", TextView.class);
      target.relTitle = finder.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind fails fast instead of dereferencing fields that are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.rcyView = null;
      target.txtOther = null;
      target.edtMark = null;
      target.ivLogo = null;
      target.flLogoImg = null;
      target.frLoading = null;
      target.txtAdd = null;
      target.sdvPic = null;
      target.txtPic = null;
      target.relTitle = null;

      // Removing the listeners drops the views' references to this binding and the activity.
      backView.setOnClickListener(null);
      backView = null;
      logoView.setOnClickListener(null);
      logoView = null;
      addView.setOnClickListener(null);
      addView = null;

      this.target = null;
    }
  }
}
