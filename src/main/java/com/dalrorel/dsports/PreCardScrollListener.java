/*
 * While the list scrolls, scales each visible card of the fragment's RecyclerView between full
 * size at the centre slot and scaleRatio one card width away.
 */
package com.dalrorel.dsports;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PreCardScrollListener extends RecyclerView.OnScrollListener {
  final PreCardFragment fragment;

  PreCardScrollListener(PreCardFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    int childCount = fragment.mRecyclerView.getChildCount();
    if (childCount == 0) {
      return;
    }
    int width = fragment.mRecyclerView.getChildAt(0).getWidth();
    // padding is the left edge of a centred card, using the first child's width; e.g. a 1080 list
    // with 800 cards gives 140.
    int padding = (fragment.mRecyclerView.getWidth() - width) / 2;

    for (int i = 0; i < childCount; i++) {
      //动态改变左右子控件放大缩小
      View v =  recyclerView.getChildAt(i);
      if ( v.getLeft()<=padding){
        //位于中间位置左侧
        float rate ;
        // Left of centre, rate rises from 0 at padding to 1 one card width further left, so the
        // scale falls from 1 to scaleRatio and stays there.
        if(v.getLeft()>=padding-v.getWidth()){
          rate= (padding-v.getLeft())* 1f / v.getWidth();
        } else{
          rate= 1f;
        }
        v.setScaleY(1-(1-fragment.scaleRatio) * rate);
        v.setScaleX(1-(1-fragment.scaleRatio) * rate);

      } else {
        //位于中间位置右侧
        float rate ;
        // Right of centre, rate is 1 at padding and falls to 0 at the right slot edge, so the
        // scale goes from 1 down to scaleRatio.
        if(v.getLeft()<=recyclerView.getWidth()-padding){
          rate= (recyclerView.getWidth()-padding-v.getLeft())* 1f / v.getWidth();
        } else{
          rate= 0f;
        }
        v.setScaleY(fragment.scaleRatio + (1-fragment.scaleRatio) * rate);
        v.setScaleX(fragment.scaleRatio + (1-fragment.scaleRatio) * rate);
      }

    }
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
  }
}
