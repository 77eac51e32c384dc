/*
 * Sets a grant card logo's height from its measured width once the view tree has laid it out;
 * GrantSectionAdapter attaches it while binding section heads.
 */
package com.dalrorel.dsports.user.adapter;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

class AspectRatioLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GrantSectionAdapter owner;
    final SimpleDraweeView imageView;

    AspectRatioLayoutListener(GrantSectionAdapter owner, SimpleDraweeView logo) {
        this.owner = owner;
        this.imageView = logo;
    }

    @Override
    public void onGlobalLayout() {
        // height follows the laid-out width at the card image's aspect ratio
        int height = (int) (imageView.getWidth() * 0.46638054F);
        // The cast needs the image to sit in a RelativeLayout; a width of 1000 px gives 466.38,
        // truncated to 466 by the int cast.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
        // Detaching after the first pass stops repeat runs, since setLayoutParams requests another
        // layout that would call this listener again.
        imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
