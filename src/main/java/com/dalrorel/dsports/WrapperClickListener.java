/*
 * Click handler that asks the activity held by the venue detail view factory to show more venues.
 */
package com.dalrorel.dsports;

import android.view.View;

class WrapperClickListener implements View.OnClickListener {
    final VenueBigDetailViewFactory wrapper;

    WrapperClickListener(VenueBigDetailViewFactory factory) {
        this.wrapper = factory;
    }

    @Override
    public void onClick(View view) {
        this.wrapper.activity.showMoreVenues();
    }
}
