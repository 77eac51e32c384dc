/*
 * Runnable that calls loadData with the fragment's current page, page size and false.
 */
package com.dalrorel.dsports;

class SportsFragmentReloadTask implements Runnable {
  final SportsFragment owner;

  SportsFragmentReloadTask(SportsFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.loadData(owner.page, owner.pageSize, false);
  }
}
