/*
 * For a signed-in user, requests the first permission in PermissionConstants.PERMISSIONS and hands
 * the result to CallServicePermissionConsumer; otherwise sends the user to login.
 */
package com.dalrorel.dsports;

class HomeFragmentClickListener implements android.view.View.OnClickListener {

  @Override public void onClick(android.view.View view) {
    if (fragment.isSignedIn()) {
      com.tbruyelle.rxpermissions2.RxPermissions rxPermissions = new com.tbruyelle.rxpermissions2.RxPermissions(fragment);
      // The consumer gets this listener, and through it the fragment field.
      rxPermissions.request(com.dalrorel.dsports.constant.PermissionConstants.PERMISSIONS[0]).subscribe(new com.dalrorel.dsports.CallServicePermissionConsumer(this));
    } else {
      fragment.gotoLogin();
    }
  }

  final com.dalrorel.dsports.HomeFragment fragment;

  HomeFragmentClickListener(com.dalrorel.dsports.HomeFragment fragment) {
    this.fragment = fragment;
  }
}
