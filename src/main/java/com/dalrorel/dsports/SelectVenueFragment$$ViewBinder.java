/*
 * Binds the five view fields of a SelectVenueFragment by looking up their ids in the given source
 * through the Butter Knife Finder, and sets them back to null on unbind. bind returns a
 * FragmentUnbinder whose constructor does every lookup, so the fields are filled as soon as bind
 * returns. The fields may then be used until unbind is called.
 */
package com.dalrorel.dsports;

import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.widget.SyncHorizontalScrollView;

public class SelectVenueFragment$$ViewBinder<T extends SelectVenueFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new FragmentUnbinder<>(target, finder, source);
  }

  protected static class FragmentUnbinder<T extends SelectVenueFragment> implements Unbinder {
    protected T target;

    protected FragmentUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      target.llLeft = finder.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
      target.gvTop = finder.findRequiredViewAsType(source, R.id.gv_top, "field 'gvTop'", GridView.class);
      target.gvSite = finder.findRequiredViewAsType(source, R.id.gv_site, "field 'gvSite'", GridView.class);
      target.scTop = finder.findRequiredViewAsType(source, R.id.sc_top, "field 'scTop'", SyncHorizontalScrollView.class);
      target.scContent = finder.findRequiredViewAsType(source, R.id.sc_content, "field 'scContent'", SyncHorizontalScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind call finds the target already cleared and throws, so each binding may be
      // unbound only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llLeft = null;
      target.gvTop = null;
      target.gvSite = null;
      target.scTop = null;
      target.scContent = null;

      this.target = null;
    }
  }
}
