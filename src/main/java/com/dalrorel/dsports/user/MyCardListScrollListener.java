/*
 * Scales each visible card in the card list as the list scrolls: the card at the centred slot is
 * full size, and a card shrinks toward activity.scale as it moves one card width away from that
 * slot. It reads the RecyclerView and the scale from the activity it was built with.
 */
package com.dalrorel.dsports.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class MyCardListScrollListener extends RecyclerView.OnScrollListener {
   final MyCardListActivity activity;

   MyCardListScrollListener(MyCardListActivity activity){
      this.activity=activity;
   }

   // Scales each card by its distance from the centred position, as on the all-cards pages.
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy){
      View view;
      int childCount = activity.mRecyclerView.getChildCount();
      if (childCount == 0) return;
      int width = activity.mRecyclerView.getChildAt(0).getWidth();
      // Padding is the left edge a centred card would have. For example, a list 1080 wide with
      // cards 800 wide gives (1080 - 800) / 2 = 140.
      int padding = (activity.mRecyclerView.getWidth() - width) / 2;
      for (int i = 0; i < childCount; i++) {
         float rate = 0;
         view = recyclerView.getChildAt(i);
         if (view.getLeft() <= padding) {
            if (view.getLeft() >= padding - view.getWidth()) {
               // Rate is the share of a card width the card has moved left of the slot. With
               // padding 140 and width 800, left 140 gives rate 0 and scale 1, and left -260 gives
               // rate 0.5. From left -660 onwards the rate stays 1, which gives activity.scale.
               rate = (padding - view.getLeft()) * 1f / view.getWidth();
            } else {
               rate = 1;
            }
            view.setScaleY(1 - (1 - activity.scale) * rate);
            view.setScaleX(1 - (1 - activity.scale) * rate);
         } else {
            if (view.getLeft() <= recyclerView.getWidth() - padding) {
               // On the right the rate grows as the card nears the slot. Left 940 (1080 - 140)
               // gives rate 0, so the card is at activity.scale, and left 140 gives rate 1, so it
               // is full size. A card starting beyond 940 keeps rate 0.
               rate = (recyclerView.getWidth() - padding - view.getLeft()) * 1f / view.getWidth();
            }
            view.setScaleY(activity.scale + (1 - activity.scale) * rate);
            view.setScaleX(activity.scale + (1 - activity.scale) * rate);
         }
      }
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView,int newState){}
}
