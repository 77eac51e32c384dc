/*
 * Relays a tap on the "more" tile to VenueTileAdapter's moreClickListener, which it reads at tap
 * time; it does nothing if that listener is null.
 */
package com.dalrorel.dsports.uiadapter;

import android.view.View;

class MoreItemClickListener implements View.OnClickListener {
    final VenueTileAdapter owner;

    MoreItemClickListener(VenueTileAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.moreClickListener != null)
            owner.moreClickListener.onClick(v);
    }
}
