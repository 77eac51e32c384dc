/*
 * Takes the permission request result and loads home data whether or not permission was granted.
 */
package com.dalrorel.dsports;

import io.reactivex.functions.Consumer;

class HomeFragmentPermissionConsumer implements Consumer<Boolean> {
  final HomeFragment owner;

  HomeFragmentPermissionConsumer(HomeFragment owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Boolean aBoolean) throws Exception {
    owner.requestHomeData();
  }
}
