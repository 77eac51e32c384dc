/*
 * Binds NoticeActivity's view fields by looking each one up by id in the source through the
 * Finder. Clicks on the back image, logo image and add text are routed to the activity's onClick
 * through debouncing listeners. bind returns a BoundViews that keeps the target and those three
 * clickable views. Its unbind may run once: it nulls every bound field, detaches the three
 * listeners and clears the target.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.FlowLayout;

public class NoticeActivity$$ViewBinder<T extends NoticeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new NoticeActivity$$ViewBinder.BoundViews(target, finder, source);
  }

  protected static class BoundViews<T extends NoticeActivity> implements Unbinder {
    protected T target;

    /**
     * The three View fields keep the clickable views only so unbind can remove their listeners
     * after the target's own fields have been nulled.
     */
    private View backImgView;

    private View ivLogoView;

    private View txtAddView;

    protected BoundViews(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the source, and the description text
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The debouncing listener ignores a repeat tap that arrives before the first click has been
      // handled, so a quick double tap reaches target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      // Views without click handlers are found and cast in one call, which throws if the view
      // under that id is not of the given class.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.txtOther = finder.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
      target.edtMark = finder.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
      target.txtPic = finder.findRequiredViewAsType(source, R.id.txt_pic, "field 'txtPic'", TextView.class);
      target.flLogoImg = finder.findRequiredViewAsType(source, R.id.fl_logo_img, "field 'flLogoImg'", FlowLayout.class);
      view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
      target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
      ivLogoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      txtAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.edtTitle = finder.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of passing silently.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.txtOther = null;
      target.edtMark = null;
      target.txtPic = null;
      target.flLogoImg = null;
      target.ivLogo = null;
      target.frLoading = null;
      target.txtAdd = null;
      target.edtTitle = null;

      // Listeners are cleared through the saved views because the target's fields are already null
      // and each anonymous listener still references the target.
      backImgView.setOnClickListener(null);
      backImgView = null;
      ivLogoView.setOnClickListener(null);
      ivLogoView = null;
      txtAddView.setOnClickListener(null);
      txtAddView = null;

      // Nulling target marks the binding as released, which the check at the top of unbind relies
      // on.
      this.target = null;
    }
  }
}
