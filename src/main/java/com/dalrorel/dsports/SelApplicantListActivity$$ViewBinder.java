/*
 * Looks up the activity's views by id in the given source and assigns them to the activity's
 * fields. It also sends clicks on the back image, the right-hand title text and the add text
 * through a ButterKnife debouncing listener to the activity's onClick. bind only creates a
 * ViewUnbinder, whose constructor does all of the lookups. unbind reverses them by nulling the
 * fields and detaching the three listeners. It can run only once, because a second call finds
 * target null and throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class SelApplicantListActivity$$ViewBinder<T extends SelApplicantListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new ViewUnbinder<>(target, finder, source);
  }

  /**
   * Keeps the target and the three clickable views, so unbind can still remove their listeners
   * after the target's fields have been nulled.
   */
  protected static class ViewUnbinder<T extends SelApplicantListActivity> implements Unbinder {
    protected T target;

    private View viewBackImg;

    private View viewTvRight;

    private View viewTxtAdd;

    /**
     * Every lookup here is required: findRequiredView and findRequiredViewAsType throw, quoting
     * the description, when the id is missing. The layout must therefore contain all eleven ids.
     */
    protected ViewUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.back_img, "field 'backImg' and method 'onClick'");
      target.backImg = finder.castView(view, R.id.back_img, "field 'backImg'");
      viewBackImg = view;
      // ButterKnife's debouncing listener ignores further clicks until the current one has been
      // dispatched, so a fast double tap reaches onClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      viewTvRight = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.txt_add, "field 'txtAdd' and method 'onClick'");
      target.txtAdd = finder.castView(view, R.id.txt_add, "field 'txtAdd'");
      viewTxtAdd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
      target.txtTip = finder.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the "still bound" flag: once it is null, any later unbind is rejected
      // instead of touching fields a second time.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.backImg = null;
      target.commonTitleText = null;
      target.tvRight = null;
      target.titleHead = null;
      target.rcyView = null;
      target.frLoading = null;
      target.tipPic = null;
      target.tvTip = null;
      target.rlEmpty = null;
      target.txtAdd = null;
      target.txtTip = null;

      // Listeners are removed through the saved view references, because the matching target
      // fields were already nulled above.
      viewBackImg.setOnClickListener(null);
      viewBackImg = null;
      viewTvRight.setOnClickListener(null);
      viewTvRight = null;
      viewTxtAdd.setOnClickListener(null);
      viewTxtAdd = null;

      // Cleared last, so the null check at the top marks this unbinder as used up.
      this.target = null;
    }
  }
}
