/*
 * Binds the activity's view fields and click handling for ScanResultActivity. bind creates a
 * ViewUnbinder whose constructor finds each view in source through the Finder and stores it in the
 * matching field of target. For five of those views it also installs a listener that forwards
 * clicks to target.onClick. The unbinder keeps its own references to those five views so that
 * unbind can remove their listeners after nulling the target's fields. A second unbind call
 * throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ScanResultActivity$$ViewBinder<T extends ScanResultActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle that can later release the bindings made in the
    // constructor.
    return new ViewUnbinder<>(target, finder, source);
  }

  protected static class ViewUnbinder<T extends ScanResultActivity> implements Unbinder {
    /**
     * Set to null at the end of unbind; unbind treats that null as the sign that bindings were
     * already cleared.
     */
    protected T target;

    /**
     * Kept apart from target.tvRight so the listener can still be removed after unbind has nulled
     * the target's field; the other four View fields serve the same purpose for their views.
     */
    private View tvRightView;

    private View siteInfoView;

    private View backImgView;

    private View btnOpenView;

    private View btnBuyView;

    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each clickable view: it is found once, cast into the target field, remembered,
      // and then given a listener.
      View view;
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      // The description string is reported in the Finder's error when the required id is missing
      // or the view has the wrong type.
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      tvRightView = view;
      // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All five listeners call the same target.onClick, which tells the views apart by id.
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.site_info, "field 'siteInfo' and method 'onClick'");
      target.siteInfo = finder.castView(view, R.id.site_info, "field 'siteInfo'");
      siteInfoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These views are bound as fields only and get no click listener.
      target.tvPoint = finder.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
      target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
      target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
      target.imgSite = finder.findRequiredViewAsType(source, R.id.img_site, "field 'imgSite'", SimpleDraweeView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
      target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
      view = finder.findRequiredView(source, R.id.btn_open, "field 'btnOpen' and method 'onClick'");
      target.btnOpen = finder.castView(view, R.id.btn_open, "field 'btnOpen'");
      btnOpenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onClick'");
      target.btnBuy = finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
      btnBuyView = view;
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
      // Guards against a repeated unbind, since target is null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.tvRight = null;
      target.siteInfo = null;
      target.backImg = null;
      target.tvPoint = null;
      target.ivImg = null;
      target.tvInfo = null;
      target.imgSite = null;
      target.tvName = null;
      target.tvAddress = null;
      target.ivRight = null;
      target.btnOpen = null;
      target.btnBuy = null;

      // Listeners are cleared through the unbinder's own references, because the target fields
      // were already nulled above.
      tvRightView.setOnClickListener(null);
      tvRightView = null;
      siteInfoView.setOnClickListener(null);
      siteInfoView = null;
      backImgView.setOnClickListener(null);
      backImgView = null;
      btnOpenView.setOnClickListener(null);
      btnOpenView = null;
      btnBuyView.setOnClickListener(null);
      btnBuyView = null;

      // Marks this unbinder as used; any later unbind fails the check above.
      this.target = null;
    }
  }
}
