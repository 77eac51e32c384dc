/*
 * Runnable that loads data for the fragment's current page and page size, passing false.
 */
package com.dalrorel.dsports;

class SportsFragmentLoadTask implements Runnable {
  final SportsFragment owner;

  SportsFragmentLoadTask(SportsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.loadData(owner.page, owner.pageSize, false);
  }
}
