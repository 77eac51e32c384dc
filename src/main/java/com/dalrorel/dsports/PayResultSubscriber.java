/*
 * RxJava consumer that, on each Boolean it receives, builds string parameters from the activity's
 * coach and category ids and the app-wide latitude and longitude, then has the activity's
 * presenter issue request 102.
 */
package com.dalrorel.dsports;

import java.util.HashMap;
import java.util.Map;

class PayResultSubscriber implements io.reactivex.functions.Consumer<Boolean> {
  final PayResultActivity target;

  PayResultSubscriber(PayResultActivity target) {
    this.target = target;
  }

  @Override
  public void accept(Boolean granted) throws Exception {
    Map params = new HashMap();
    params.put("coa_id", target.coachId+"");
    params.put("latitude", String.valueOf(MyApplication.latitude));
    params.put("longitude", String.valueOf(MyApplication.longitude));
    params.put("gcategoryid", target.categoryId+"");
    this.target.presenter.request(102, params);
  }
}
