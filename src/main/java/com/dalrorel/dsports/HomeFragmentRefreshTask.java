/*
 * Runnable that makes the home fragment request permissions when it runs.
 */
package com.dalrorel.dsports;

class HomeFragmentRefreshTask implements Runnable {
  final HomeFragment owner;

  HomeFragmentRefreshTask(HomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.requestPermission();
  }
}
