/*
 * Connects the LockerBookFragment's views from its inflated layout to the fragment's fields
 * through Butter Knife's Finder, and clears them again on unbind. bind returns an unbinder. Its
 * constructor fetches each required view by id, stores it in the fragment, and attaches click
 * listeners to the start, end and book views. The fragment keeps this unbinder and calls unbind
 * from onDestroyView. unbind nulls every field, removes the three listeners and then drops the
 * target. A second unbind throws.
 */
package com.dalrorel.dsports;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class LockerBookFragment$$ViewBinder<T extends LockerBookFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    return new LockerBookUnbinder<>(target, finder, source);
  }

  protected static class LockerBookUnbinder<T extends LockerBookFragment> implements Unbinder {
    protected T target;

    /**
     * Only the three clickable views are held here, so unbind can detach their listeners; the
     * other bound views need no extra handle.
     */
    private View viewStart;

    private View viewEnd;

    private View viewBtnBook;

    protected LockerBookUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // Each required lookup throws if the id is missing from the layout, so a layout that lacks
      // any of these views fails at bind time.
      target.tvStart = finder.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
      view = finder.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
      target.start = finder.castView(view, R.id.start, "field 'start'");
      viewStart = view;
      // Each listener is built with this unbinder and the fragment, so it holds a reference to the
      // fragment until unbind removes it.
      view.setOnClickListener(new LockerBookDebounceClick(this, target));
      target.tvEnd = finder.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
      view = finder.findRequiredView(source, R.id.end, "field 'end' and method 'onClick'");
      target.end = finder.castView(view, R.id.end, "field 'end'");
      viewEnd = view;
      view.setOnClickListener(new LockerBookClickListener(this, target));
      target.rcyView = finder.findRequiredViewAsType(source, R.id.rcy_view, "field 'rcyView'", SuperRecyclerView.class);
      view = finder.findRequiredView(source, R.id.btn_book, "field 'btnBook' and method 'onClick'");
      target.btnBook = finder.castView(view, R.id.btn_book, "field 'btnBook'");
      viewBtnBook = view;
      view.setOnClickListener(new LockerBookSubmitClickListener(this, target));
      target.llBook = finder.findRequiredViewAsType(source, R.id.ll_book, "field 'llBook'", LinearLayout.class);
      target.frLoading = finder.findRequiredViewAsType(source, R.id.fr_loading, "field 'frLoading'", FrameLayout.class);
      target.rlEmpty = finder.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
      target.edtWeek = finder.findRequiredViewAsType(source, R.id.edt_week, "field 'edtWeek'", Spinner.class);
      target.tvUse = finder.findRequiredViewAsType(source, R.id.tv_use, "field 'tvUse'", TextView.class);
      target.tipPic = finder.findRequiredViewAsType(source, R.id.tip_pic, "field 'tipPic'", ImageView.class);
      target.tvTip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The fragment nulls its unbinder after one call, so this guard only trips if unbind is
      // called again through another reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.tvStart = null;
      target.start = null;
      target.tvEnd = null;
      target.end = null;
      target.rcyView = null;
      target.btnBook = null;
      target.llBook = null;
      target.frLoading = null;
      target.rlEmpty = null;
      target.edtWeek = null;
      target.tvUse = null;
      target.tipPic = null;
      target.tvTip = null;

      // The listeners are removed after the fragment's fields are nulled, so later clicks can't
      // reach a fragment whose views are gone.
      viewStart.setOnClickListener(null);
      viewStart = null;
      viewEnd.setOnClickListener(null);
      viewEnd = null;
      viewBtnBook.setOnClickListener(null);
      viewBtnBook = null;

      this.target = null;
    }
  }
}
