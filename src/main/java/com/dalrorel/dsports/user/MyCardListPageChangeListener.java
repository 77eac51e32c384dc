package com.dalrorel.dsports.user;

import com.dalrorel.dsports.widget.RecyclerViewPager;

/**
 * Pager listener that keeps the adapter's selected card in step with the visible page and shows
 * that card.
 */
class MyCardListPageChangeListener implements RecyclerViewPager.OnPageChangedListener {
  final MyCardListActivity activity;

  MyCardListPageChangeListener(MyCardListActivity activity) {
    this.activity = activity;
  }

  /**
   * oldPosition is unused; the selection must be set before getSelectedCard so that, moving from
   * page 0 to 2, card 2 is shown.
   */
  @Override
  public void onPageSelected(int oldPosition, int newPosition) {
    activity.adapter.setSelectedPosition(newPosition);
    activity.showCard(activity.adapter.getSelectedCard());
  }
}
