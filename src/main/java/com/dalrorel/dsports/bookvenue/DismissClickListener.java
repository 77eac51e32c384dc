/*
 * Click listener that dismisses the given fragment's popupWindow whenever a view it is attached to
 * is clicked; the clicked view itself is not used.
 */
package com.dalrorel.dsports.bookvenue;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BookVenueFragment fragment;

    DismissClickListener(BookVenueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.popupWindow.dismiss();
    }
}
