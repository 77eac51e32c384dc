/*
 * Waits for the ticket list's first layout pass, then reports the list's measured height to the
 * fragment's ticket listener, if the fragment has one.
 */
package com.dalrorel.dsports;

import android.view.ViewTreeObserver;

class SelectTicketsLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final SelectTicketsFragment fragment;

  SelectTicketsLayoutListener(SelectTicketsFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onGlobalLayout() {
    // Removing itself first makes this run once; later layouts of the list do not report the
    // height again.
    fragment.rcyTickets.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    if (fragment.ticketListener != null) {
      fragment.ticketListener.onSelectIndex(fragment.rcyTickets.getHeight());
    }
  }
}
