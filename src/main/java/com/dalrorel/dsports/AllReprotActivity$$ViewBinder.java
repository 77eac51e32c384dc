/*
 * Connects an AllReprotActivity to its layout. Creating the unbinder in bind does all the work at
 * once: it looks up nine views by id from source into the activity's fields, and gives the
 * tv_right, ll_match and back_img views debouncing click listeners. unbind undoes this by nulling
 * those fields and detaching the listeners. The three listener views are kept in private fields
 * only so unbind can reach them again, and each unbinder may be unbound once.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.dalrorel.dsports.widget.RecyclerViewPager;

public class AllReprotActivity$$ViewBinder<T extends com.dalrorel.dsports.AllReprotActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new AllReprotActivityUnbinder<>(target, finder, source);
  }

  protected static class AllReprotActivityUnbinder<T extends com.dalrorel.dsports.AllReprotActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the tv_right view so unbind can remove its listener; view2131296652 holds ll_match and
     * view2131296334 holds back_img.
     */
    private View view2131297147;

    private View view2131296652;

    private View view2131296334;

    protected AllReprotActivityUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup fails when the id is missing or the view is not of the given class,
      // and the quoted text names the field in that error.
      target.commonTitleText = finder.findRequiredViewAsType(source, R.id.common_title_text, "field 'commonTitleText'", TextView.class);
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      target.vpPager = finder.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", RecyclerViewPager.class);
      target.flyLayout = finder.findRequiredViewAsType(source, R.id.fly_layout, "field 'flyLayout'", FrameLayout.class);
      target.titleHead = finder.findRequiredViewAsType(source, R.id.title_head, "field 'titleHead'", RelativeLayout.class);
      target.viewBg = finder.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
      // tv_right is both a field and a click target, so one lookup is cast into tvRight and also
      // given the listener.
      view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
      target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
      view2131297147 = view;
      // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
      // hands the clicked view to onClick(View), whose switch tells tv_right from back_img.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onClick'");
      target.llMatch = finder.castView(view, R.id.ll_match, "field 'llMatch'");
      view2131296652 = view;
      // ll_match goes to the no-argument onClick overload, so the clicked view is dropped.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
      // back_img has no field and is looked up only to attach a listener, which routes to the same
      // onClick(View) as tv_right.
      view = finder.findRequiredView(source, R.id.back_img, "method 'onClick'");
      view2131296334 = view;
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
      // A second unbind finds target already null and throws instead of touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.commonTitleText = null;
      target.rcyView = null;
      target.vpPager = null;
      target.flyLayout = null;
      target.titleHead = null;
      target.viewBg = null;
      target.tvRight = null;
      target.rlEmpty = null;
      target.llMatch = null;

      // Removing the listeners also drops the activity reference each anonymous listener captured.
      view2131297147.setOnClickListener(null);
      view2131297147 = null;
      view2131296652.setOnClickListener(null);
      view2131296652 = null;
      view2131296334.setOnClickListener(null);
      view2131296334 = null;

      this.target = null;
    }
  }
}
