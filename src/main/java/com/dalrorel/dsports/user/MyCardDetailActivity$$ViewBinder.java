/*
 * Binds the header, loading, empty-state and card-detail views onto MyCardDetailActivity's fields,
 * and wires the back image's click. The back image is looked up once and used both as a field and
 * as the click source. unbind nulls all thirteen fields, removes that click listener and drops the
 * target, so a second call throws.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MyCardDetailActivity$$ViewBinder<T extends MyCardDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MyCardDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Same view as target.backImg, held separately so unbind can still remove its listener after
     * the field is nulled.
     */
    private View backImgView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView returns a plain View, so castView checks and converts it to ImageView for
      // the field; this lets one lookup serve both the field and the listener.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The listener holds both this unbinder and the target.
      view.setOnClickListener(new MyCardDetailClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.ivLogo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", SimpleDraweeView.class);
      target.txtName = finder.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
      target.txtSite = finder.findRequiredViewAsType(source, R.id.txt_site, "field 'txtSite'", TextView.class);
      target.txtVtime = finder.findRequiredViewAsType(source, R.id.txt_vtime, "field 'txtVtime'", TextView.class);
      target.txtTime = finder.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Unbinding twice throws here rather than failing later on the null view.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.frLoading = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.ivLogo = null;
      target.txtName = null;
      target.txtSite = null;
      target.txtVtime = null;
      target.txtTime = null;

      // Removed separately because nulling target.backImg alone would leave the listener on the
      // view.
      backImgView.setOnClickListener(null);
      backImgView = null;

      this.target = null;
    }
  }
}
