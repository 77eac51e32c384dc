/*
 * Fades the top title bar as the page scrolls over the banner, using scroll offset divided by
 * banner height as progress; once the banner is fully scrolled past, it sets the site name and
 * hides the bar.
 */
package com.dalrorel.dsports;

import android.animation.ArgbEvaluator;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import com.dalrorel.dsports.widget.StickyScrollView;

class VenueDetailScrollListener implements StickyScrollView.OnScrollChangeListener {
  final VenueDetailInfoView view;

  VenueDetailScrollListener(VenueDetailInfoView view) {
    this.view = view;
  }

  @Override
  public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
    // Only positive offsets are handled, so scrolling back to 0 leaves the bar as it was. A banner
    // height of 0 gives an infinite ratio, which is clamped to 1.
    if (y>0) {
      // scrollY divided by the banner height, clamped to 0..1
      float ratio = Float.valueOf(y) / view.cbBanner.getMeasuredHeight();
      if (ratio<0) ratio = 0;
      if (ratio>1)  ratio=1;
      if(ratio>=1.0f) {
        if (view.venueBean != null) view.tvTitile.setText(view.venueBean.getSite_name());
        view.rlTopTitle.setAlpha(0);
        view.rlTopTitle.setVisibility(View.GONE);
      }else{
        view.tvTitile.setText("");
        ArgbEvaluator evaluator = new ArgbEvaluator();
        // Interpolates the ints 10 and 0 as ARGB colors, giving a value that falls from 10 toward
        // 0 as ratio rises. For example, a 600px banner scrolled 300 gives ratio 0.5 and a value
        // in between, so alpha*0.1f fades the bar from 1 toward 0.
        int alpha = (int) evaluator.evaluate(ratio,10,0);
        view.rlTopTitle.setAlpha(alpha*0.1f);
        view.rlTopTitle.setVisibility(View.VISIBLE);
      }
    }
  }
}
