/*
 * ButterKnife view binding for SportsFragment: bind returns a FragmentUnbinder whose constructor
 * looks up five required views in source and stores them in the fragment's fields. It also gives
 * the back image and the filter text debounced listeners, and both listeners call target.onClick
 * with the tapped view. unbind clears the fields, removes both listeners and nulls target; calling
 * it again throws IllegalStateException.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SportsFragment$$ViewBinder<T extends com.dalrorel.dsports.SportsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends com.dalrorel.dsports.SportsFragment> implements Unbinder {
    protected T target;

    /**
     * The two listener views are held here so unbind can detach them after the matching target
     * fields are nulled.
     */
    private View backImgView;

    private View tvFilterView;

    protected FragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = (ImageView) finder.castView(view, R.id.back_img, "field 'backImg'");
      backImgView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The fragment's onClick switches on the view id, which is why the view is passed
          // through.
          target.onClick(clicked);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      // tvFilter is bound here and not in SportsActivity$$ViewBinder, since only the fragment uses
      // the filter control of the shared layout.
      view = finder.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onClick'");
      target.tvFilter = (TextView) finder.castView(view, R.id.tv_filter, "field 'tvFilter'");
      tvFilterView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.backImg = null;
      target.commonTitleText = null;
      target.rlEmpty = null;
      target.tvFilter = null;

      backImgView.setOnClickListener(null);
      backImgView = null;
      tvFilterView.setOnClickListener(null);
      tvFilterView = null;

      this.target = null;
    }
  }
}
