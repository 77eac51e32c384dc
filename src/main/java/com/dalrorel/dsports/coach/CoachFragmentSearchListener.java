/*
 * Applies a region chosen in the CityPicker. It stores province, city and area on CoachFragment,
 * updates tvChoose, and posts a Bundle on the default EventBus, which
 * CoachListFragment.refreshData acts on because search_key is true.
 */
package com.dalrorel.dsports.coach;

import android.os.Bundle;

import com.lljjcoder.citypickerview.widget.CityPicker;

import org.greenrobot.eventbus.EventBus;

class CoachFragmentSearchListener implements CityPicker.OnCityItemClickListener {
  final CoachFragment fragment;

  CoachFragmentSearchListener(CoachFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSelected(String... selected) {
    // Expects at least three values, in the order province, city, area.
    fragment.province = selected[0] ;
    fragment.city = selected[1] ;
    fragment.allLabel = selected[2] ;

    Bundle bundle = new Bundle() ;
    bundle.putBoolean("search_key" , true) ;
    bundle.putString("province" , selected[0]) ;
    bundle.putString("city" , selected[1]) ;

    // For example, choosing a city with area "全部" shows the city name and sends area as "", the
    // same value CoachListFragment starts with.
    if (selected[2].equals("全部")) {
      fragment.tvChoose.setText(selected[1]) ;
      bundle.putString("area" , "");
    }
    else {
      fragment.tvChoose.setText(selected[2]) ;
      bundle.putString("area" , selected[2]) ;
    }

    EventBus.getDefault().post(bundle) ;
  }
}
