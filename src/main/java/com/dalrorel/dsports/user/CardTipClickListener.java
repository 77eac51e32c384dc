package com.dalrorel.dsports.user;

import android.view.View;

/**
 * The card's explain button opens the card description.
 */
class CardTipClickListener implements View.OnClickListener {
    final MyAllCardFragment fragment;

    CardTipClickListener(MyAllCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showCardDescription();
    }
}
