/*
 * Gson TypeToken subclass; subclassing captures the generic type List<PositionDetailBean> at
 * runtime so Gson can deserialize JSON into that list type.
 */
package com.dalrorel.dsports;

import com.google.gson.reflect.TypeToken;
import com.dalrorel.dsports.bean.PositionDetailBean;

import java.util.List;

class VenueBookPositionToken extends TypeToken<List<PositionDetailBean>> {
  final VenueBookActivity activity;

  VenueBookPositionToken(VenueBookActivity activity) {
    this.activity = activity;
  }
}
