/*
 * Keeps the card carousel and the price panel in step: on each page change it marks the new page
 * as selected in PreCardFragment's adapter, then shows that card.
 */
package com.dalrorel.dsports;

import com.dalrorel.dsports.widget.RecyclerViewPager;

class CardPageChangeListener implements RecyclerViewPager.OnPageChangedListener {
    final PreCardFragment fragment;

    @Override
    public void onPageSelected(int i, int i1) {
        // The second argument is taken as the new position; the selection must be set first
        // because the next line reads getSelectedCard.
        fragment.adapter.setSelectedPosition(i1);
        fragment.showCardSale(fragment.adapter.getSelectedCard());
    }

    CardPageChangeListener(PreCardFragment preCardFragment) {
        this.fragment = preCardFragment;
    }
}
