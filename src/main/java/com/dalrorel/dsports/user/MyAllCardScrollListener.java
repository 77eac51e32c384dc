package com.dalrorel.dsports.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class MyAllCardScrollListener extends RecyclerView.OnScrollListener {
   final MyAllCardFragment fragment;

   MyAllCardScrollListener(MyAllCardFragment fragment){
      this.fragment=fragment;
   }

   // Scales each page by its distance from the centred position.
   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy){
      View view;
      int childCount = fragment.mRecyclerView.getChildCount();
      if (childCount == 0) return;
      int width = fragment.mRecyclerView.getChildAt(0).getWidth();
      // padding is the gap on each side of a centred child. A list 1080 wide with children 800
      // wide gives 140. With no children there is nothing to scale; otherwise all children are
      // taken as wide as child 0.
      int padding = (fragment.mRecyclerView.getWidth() - width) / 2;
      for (int i = 0; i < childCount; i++) {
         float rate = 0;
         view = recyclerView.getChildAt(i);
         if (view.getLeft() <= padding) {
            if (view.getLeft() >= padding - view.getWidth()) {
               // A child at left 140 gets rate 0 and full size. At left -660 it gets rate 1 and
               // shrinks to scale.
               rate = (padding - view.getLeft()) * 1f / view.getWidth();
            } else {
               rate = 1;
            }
            view.setScaleY(1 - (1 - fragment.scale) * rate);
            view.setScaleX(1 - (1 - fragment.scale) * rate);
         } else {
            if (view.getLeft() <= recyclerView.getWidth() - padding) {
               // The right side mirrors this. Left 540 gives rate 0.5, and left 940 or more gives
               // rate 0, so size scale.
               rate = (recyclerView.getWidth() - padding - view.getLeft()) * 1f / view.getWidth();
            }
            view.setScaleY(fragment.scale + (1 - fragment.scale) * rate);
            view.setScaleX(fragment.scale + (1 - fragment.scale) * rate);
         }
      }
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView,int newState){}
}
