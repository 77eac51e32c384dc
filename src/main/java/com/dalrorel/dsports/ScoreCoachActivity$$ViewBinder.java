/*
 * Butterknife binder for ScoreCoachActivity that fills the activity's annotated view fields and
 * wires click listeners, then clears them again on unbind. bind creates a
 * ScoreCoachActivityUnbinder, whose constructor does all the lookups against the given source.
 * That constructor keeps the three clickable views (back_img, iv_logo and txt_add) in private
 * fields. These are the same ids as the activity's @OnClick list, and keeping them lets unbind
 * detach their listeners. The unbinder holds the target until unbind, so it must be unbound once,
 * and only once, when the activity's views go away.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.FlowLayout;

public class ScoreCoachActivity$$ViewBinder<T extends ScoreCoachActivity> implements ViewBinder<T> {
  /**
   * All binding work happens in the unbinder's constructor; the returned object is the only handle
   * for undoing it.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new ScoreCoachActivityUnbinder<>(target, finder, source);
  }

  /**
   * Owns the binding state for one target: the target reference plus the three views that got
   * listeners.
   */
  protected static class ScoreCoachActivityUnbinder<T extends ScoreCoachActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listener; the typed reference lives in target.backImg.
     */
    private View backImgView;

    private View logoView;

    private View txtAddView;

    /**
     * Uses Butterknife's required lookups, which fail when an id is missing from the layout. Any
     * layout used with ScoreCoachActivity must therefore contain all fifteen ids.
     */
    protected ScoreCoachActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Clickable views are found as plain Views first so the same object can be cast into the
      // field, stored and given a listener. The listener gets both this unbinder and the target.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new ScoreCoachBackClickListener(this, target));
      // Non-clickable views use findRequiredViewAsType, which checks the view's class against the
      // given type in one step.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.txtOther = finder.findRequiredViewAsType(source, R.id.txt_other, "field 'txtOther'", TextView.class);
      target.edtMark = finder.findRequiredViewAsType(source, R.id.edt_mark, "field 'edtMark'", EditText.class);
      view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onClick'");
      target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
      logoView = view;
      view.setOnClickListener(new LogoClickListener(this, target));
      target.flLogoImg = finder.findRequiredViewAsType(source, R.id.fl_logo_img, "field 'flLogoImg'", FlowLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      txtAddView = view;
      view.setOnClickListener(new TxtAddClickListener(this, target));
      target.txtPic = finder.findRequiredViewAsType(source, R.id.txt_pic, "field 'txtPic'", TextView.class);
      target.rbScore1 = finder.findRequiredViewAsType(source, R.id.rb_score1, "field 'rbScore1'", RatingBar.class);
      target.rbScore2 = finder.findRequiredViewAsType(source, R.id.rb_score2, "field 'rbScore2'", RatingBar.class);
      target.rbScore3 = finder.findRequiredViewAsType(source, R.id.rb_score3, "field 'rbScore3'", RatingBar.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    /**
     * Nulls every bound field on the target, detaches the three listeners and finally drops the
     * target.
     */
    @Override public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a second call is rejected instead of acting on
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.txtOther = null;
      target.edtMark = null;
      target.ivLogo = null;
      target.flLogoImg = null;
      target.frLoading = null;
      target.txtAdd = null;
      target.txtPic = null;
      target.rbScore1 = null;
      target.rbScore2 = null;
      target.rbScore3 = null;
      target.tvName = null;

      // The listeners are removed from the views so the views no longer hold listener objects that
      // refer back to this unbinder and the target.
      backImgView.setOnClickListener(null);
      backImgView = null;
      logoView.setOnClickListener(null);
      logoView = null;
      txtAddView.setOnClickListener(null);
      txtAddView = null;

      // Clearing the target last marks this unbinder as used, which makes the check at the top
      // fire on any later call.
      this.target = null;
    }
  }
}
