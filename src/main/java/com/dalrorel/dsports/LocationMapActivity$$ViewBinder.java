/*
 * Connects the views of a LocationMapActivity layout to that activity's fields through Butter
 * Knife's Finder, and later clears them. bind returns an unbinder. Its constructor looks up each
 * required view by id and stores it in the target, then attaches click listeners to the back image
 * and the right title text. It keeps those two views so that unbind can detach the listeners.
 * unbind works once; a second call throws because the target reference is cleared at the end.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.baidu.mapapi.map.MapView;
import com.dasheng.userclient.R;

public class LocationMapActivity$$ViewBinder<T extends LocationMapActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new LocationMapUnbinder<>(target, finder, source);
  }

  protected static class LocationMapUnbinder<T extends LocationMapActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove this view's click listener after the activity's own field has
     * been nulled.
     */
    private View viewBackImg;

    private View viewTvRight;

    protected LocationMapUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the layout, and the description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      view.setOnClickListener(new LocationMapClickListener(this, target));
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      viewTvRight = view;
      view.setOnClickListener(new LocationMapDebounceClick(this, target));
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.mMapView = finder.findRequiredViewAsType(source, R.id.bdmap, "field 'mMapView'", MapView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so a repeated call fails fast instead of touching
      // views a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.mMapView = null;

      // The listeners hold the target, so detaching them stops clicks from reaching an activity
      // whose fields are now null.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewTvRight.setOnClickListener(null);
      viewTvRight = null;

      this.target = null;
    }
  }
}
