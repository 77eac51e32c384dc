/*
 * Sizes a balance card row's logo height from its laid-out width; BalanceCardAdapter attaches it
 * when it creates a holder.
 */
package com.dalrorel.dsports.user.adapter;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

class ItemImageLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final BalanceCardAdapter owner;
    final SimpleDraweeView imageView;

    ItemImageLayoutListener(BalanceCardAdapter owner, SimpleDraweeView logo) {
        this.owner = owner;
        this.imageView = logo;
    }

    @Override
    public void onGlobalLayout() {
        // height follows the laid-out width at the card image's aspect ratio
        int height = (int) (imageView.getWidth() * 0.46638054F);
        // Needs a RelativeLayout parent for the cast; a 720 px wide logo becomes 335 px tall once
        // the int cast truncates 335.79.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
        // Removing itself stops repeat runs, because setLayoutParams requests a new layout pass.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
