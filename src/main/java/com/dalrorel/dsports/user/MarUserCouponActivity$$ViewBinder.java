/*
 * Binds the views of MarUserCouponActivity's layout to its fields and wires their listeners. bind
 * creates a CouponBindings, and its constructor finds each required view through the Finder,
 * stores it in the target's field, and attaches click or long-click listeners. Those listeners
 * forward to target.onClick or target.onViewLongClick. Views that carry a listener are also kept
 * in private fields so that unbind can detach them. unbind clears the target's fields, removes the
 * listeners and drops the target, so it must follow bind and can run only once.
 */
package com.dalrorel.dsports.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Generic over T so the same binder serves MarUserCouponActivity and any subclass of it.
 */
public class MarUserCouponActivity$$ViewBinder<T extends MarUserCouponActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // All view lookups and listener wiring happen at once in this constructor; the returned
    // Unbinder is the only handle for undoing them.
    return new CouponBindings<>(target, finder, source);
  }

  protected static class CouponBindings<T extends MarUserCouponActivity> implements Unbinder {
    /**
     * Set to null by unbind, and unbind uses that null as its "already cleared" marker.
     */
    protected T target;

    /**
     * Views holding listeners, kept so unbind can remove them. The five share buttons (weixin,
     * circle, qq, zone, qr) have no field on the activity, so these fields are the only references
     * to them.
     */
    private View backImgView;
    private View txtShareView;
    private View ivLogoView;
    private View imgQrView;
    private View weixinView;
    private View circleView;
    private View qqView;
    private View zoneView;
    private View qrView;

    protected CouponBindings(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails if the id is absent from the source; the description string names
      // the field and method in that error.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      // castView casts the found view to the type of target.backImg, inferred from the assignment.
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      // The debouncing listener ignores a second click until its re-enable has been posted, so a
      // fast double tap reaches target.onClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
      target.txtShare = finder.castView(view, R.id.txt_share, "field 'txtShare'");
      txtShareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // Long clicks are not debounced; the target's boolean is returned unchanged, and Android
      // reads it as whether the long press was consumed.
      view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo' and method 'onViewLongClick'");
      target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
      ivLogoView = view;
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View p0) {
          return target.onViewLongClick(p0);
        }
      });
      // The layout id iv_share_code fills the activity field imgQr.
      view = finder.findRequiredView(source, R.id.iv_share_code, "field 'imgQr' and method 'onViewLongClick'");
      target.imgQr = finder.castView(view, R.id.iv_share_code, "field 'imgQr'");
      imgQrView = view;
      view.setOnLongClickListener(new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View p0) {
          return target.onViewLongClick(p0);
        }
      });
      target.txtInfo = finder.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
      target.linShare = finder.findRequiredViewAsType(source, R.id.lin_share, "field 'linShare'", LinearLayout.class);
      // Found only to attach the click handler; the description lists just the method because no
      // field receives this view.
      view = finder.findRequiredView(source, R.id.tv_weixin, "method 'onClick'");
      weixinView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_cir, "method 'onClick'");
      circleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_qq, "method 'onClick'");
      qqView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zone, "method 'onClick'");
      zoneView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_qr, "method 'onClick'");
      qrView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind, or one after a failed bind, throws here instead of touching null fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing the activity's view fields lets the views be released with the activity.
      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.frLoading = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.txtShare = null;
      target.ivLogo = null;
      target.imgQr = null;
      target.txtInfo = null;
      target.linShare = null;

      // Each anonymous listener captures target, so removing the listeners breaks the path from
      // the views back to the activity.
      backImgView.setOnClickListener(null);
      backImgView = null;
      txtShareView.setOnClickListener(null);
      txtShareView = null;
      ivLogoView.setOnLongClickListener(null);
      ivLogoView = null;
      imgQrView.setOnLongClickListener(null);
      imgQrView = null;
      weixinView.setOnClickListener(null);
      weixinView = null;
      circleView.setOnClickListener(null);
      circleView = null;
      qqView.setOnClickListener(null);
      qqView = null;
      zoneView.setOnClickListener(null);
      zoneView = null;
      qrView.setOnClickListener(null);
      qrView = null;

      // Marks the bindings as cleared for the guard above.
      this.target = null;
    }
  }
}
