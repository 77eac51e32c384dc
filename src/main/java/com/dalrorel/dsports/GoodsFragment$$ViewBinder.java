/*
 * Binds the goods screen's views into a GoodsFragment and later releases them. bind creates a
 * GoodsFragmentUnbinder, whose constructor looks up each view in source and stores it in the
 * target's fields. It also attaches click listeners to the count text, the buy button and the
 * notice close control, and unbind undoes both for the same set of views. The unbinder keeps the
 * three clickable views itself, so it can detach their listeners even though close_notice has no
 * field on the target.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class GoodsFragment$$ViewBinder<T extends GoodsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new GoodsFragmentUnbinder<>(target, finder, source);
  }

  protected static class GoodsFragmentUnbinder<T extends GoodsFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the tv_count listener; view2131296350 and view2131296415 do
     * the same for btn_buy and close_notice.
     */
    private View view2131297017;

    private View view2131296350;

    private View view2131296415;

    /**
     * Every lookup is a required one: ButterKnife's finder reports an error carrying the quoted
     * description if an id is missing from source, so the layout must contain all of these ids.
     * Each listener object receives both this unbinder and the target.
     */
    protected GoodsFragmentUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.tv_count, "field 'tvCount' and method 'onViewClick'");
      target.tvCount = (TextView) finder.castView(view, R.id.tv_count, "field 'tvCount'");
      view2131297017 = view;
      view.setOnClickListener(new GoodsFragmentClickListener(this, target));
      view = finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClick'");
      target.btnBuy = (Button) finder.castView(view, R.id.btn_buy, "field 'btnBuy'");
      view2131296350 = view;
      view.setOnClickListener(new GoodsFragmentDebounceClick(this, target));
      target.llButtom = finder.findRequiredViewAsType(source, R.id.ll_buttom, "field 'llButtom'", LinearLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.rcyCategory = finder.findRequiredViewAsType(source, R.id.rcy_category, "field 'rcyCategory'", SuperRecyclerView.class);
      target.llNotice = finder.findRequiredViewAsType(source, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
      target.tvNotice = finder.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
      view = finder.findRequiredView(source, R.id.close_notice, "method 'onViewClick'");
      view2131296415 = view;
      view.setOnClickListener(new GoodsFragmentBinderClick(this, target));
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call fails here, because the first call sets target to null as its last
      // step.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rcyView = null;
      target.tvCount = null;
      target.btnBuy = null;
      target.llButtom = null;
      target.rlEmpty = null;
      target.frLoading = null;
      target.rcyCategory = null;
      target.llNotice = null;
      target.tvNotice = null;

      view2131297017.setOnClickListener(null);
      view2131297017 = null;
      view2131296350.setOnClickListener(null);
      view2131296350 = null;
      view2131296415.setOnClickListener(null);
      view2131296415 = null;

      this.target = null;
    }
  }
}
