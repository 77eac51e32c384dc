/*
 * Gson type token that captures List<VenueBean>, so venue JSON can be parsed into a typed list.
 */
package com.dalrorel.dsports;

import com.google.gson.reflect.TypeToken;
import com.dalrorel.dsports.bean.VenueBean;

import java.util.List;

class VenueBeanListTypeToken extends TypeToken<List<VenueBean>> {
  final SelectCoachVenueActivity owner;

  VenueBeanListTypeToken(SelectCoachVenueActivity owner) {
    super();
    this.owner = owner;
  }
}
