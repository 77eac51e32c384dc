/*
 * Scroll listener for the fragment's RecyclerView; both overrides run the base behaviour, and
 * neither calls into the fragment it holds.
 */
package com.dalrorel.dsports.coach;

import android.support.v7.widget.RecyclerView;

class CoachListScrollListener extends RecyclerView.OnScrollListener {
  private int scrollY = 0;
  final CoachListFragment fragment;
  
  CoachListScrollListener(CoachListFragment paramCoachListFragment)
  {
    this.fragment = paramCoachListFragment;
  }
  
  @Override
  public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt)
  {
    super.onScrollStateChanged(paramRecyclerView, paramInt);
  }
  
  /**
   * RecyclerView passes the horizontal and vertical scroll amounts as paramInt1 and paramInt2.
   */
  @Override
  public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2)
  {
    super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
    paramRecyclerView.canScrollVertically(-1);
  }
}
