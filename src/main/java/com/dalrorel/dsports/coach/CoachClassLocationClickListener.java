/*
 * Opens LocationMapActivity for a class venue when its location icon is tapped. The row index
 * comes from the icon's tag, and the class name, address and coordinates are sent.
 */
package com.dalrorel.dsports.coach;

import android.content.Intent;
import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.LocationMapActivity;
import com.dalrorel.dsports.util.AppUtils;

class CoachClassLocationClickListener implements View.OnClickListener {
  final CoachDetailTopFragment fragment;

  CoachClassLocationClickListener(CoachDetailTopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.iv_location) {
      // The tag must be an Integer set when the row was bound; a null tag fails when it is
      // unboxed.
      int position = (Integer) view.getTag() ;
      Intent intent = new Intent(fragment.getActivity() , LocationMapActivity.class) ;
      intent.putExtra("name", fragment.coachClasses.get(position).getName());
      intent.putExtra("address", fragment.coachClasses.get(position).getSite_address());

      // The key is spelled "lantitude", and the map screen must read that exact key.
      intent.putExtra("lantitude", AppUtils.toDoubleSafe(fragment.coachClasses.get(position).getLatitude()));
      intent.putExtra("longitude", AppUtils.toDoubleSafe(fragment.coachClasses.get(position).getLongitude()));
      fragment.startActivity(intent);
      AppUtils.slideInFromRight(fragment.getActivity());
    }
  }
}
