/*
 * Continues start-up once the update check reports a status: statuses 2, 3 and 4 go straight to
 * checkLogin, status 1 calls presenter.loadStar with an empty parameter map, and any other status
 * does nothing.
 */
package com.dalrorel.dsports;

import com.dalrorel.commonlib.Update.ObjModeBean;
import com.dalrorel.commonlib.Update.UpdateListener;

import java.util.HashMap;
import java.util.Map;

class SplashUpdateListener implements UpdateListener {
  final SplashActivity activity;

  SplashUpdateListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onUpdateReturned(int status, ObjModeBean bean) {
    switch (status) {
      case 2:
      case 3:
      case 4:
        activity.checkLogin();
        break;
      case 1:
        Map<String, String> tempMap = new HashMap<>();
        activity.presenter.loadStar(activity.context, tempMap);
        break;
    }
  }
}
