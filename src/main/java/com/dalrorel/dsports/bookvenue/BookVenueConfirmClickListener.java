/*
 * A debounced click listener that hands each accepted click to BookVenueFragment.onClick, which
 * decides by view id. It holds the BookVenueUnbinder reference alongside the fragment.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookVenueConfirmClickListener extends DebouncingOnClickListener {
  final BookVenueFragment$$ViewBinder.BookVenueUnbinder binder;

  final BookVenueFragment fragment;

  BookVenueConfirmClickListener(BookVenueFragment$$ViewBinder.BookVenueUnbinder binder, BookVenueFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
