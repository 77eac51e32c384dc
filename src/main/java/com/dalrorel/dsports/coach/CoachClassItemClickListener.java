/*
 * Handles a tap on a row of the coach's class list in CoachDetailTopFragment, reading the entry at
 * the same index in fragment.coachClasses. Type 0 opens SelectCoachActivity to book a class, type
 * 1 opens CoachCourseBuyActivity to buy a course, and any other type starts nothing. Both screens
 * get extras taken partly from the class entry and partly from fragment.coach. Each start is
 * followed by AppUtils.slideInFromRight on the host activity.
 */
package com.dalrorel.dsports.coach;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dalrorel.dsports.CoachCourseBuyActivity;
import com.dalrorel.dsports.SelectCoachActivity;
import com.dalrorel.dsports.util.AppUtils;

class CoachClassItemClickListener implements AdapterView.OnItemClickListener {
  final CoachDetailTopFragment fragment;

  CoachClassItemClickListener(CoachDetailTopFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The list position is used directly as an index into coachClasses, so the rows must stay in
    // the same order as that list.
    int type = fragment.coachClasses.get(position).getType() ;
    if (type == 0) {
      // 约课
      if (fragment.coach == null) {
        // 教练信息为空
        return ;
      }

      Intent intent = new Intent(fragment.getContext() , SelectCoachActivity.class) ;
      intent.putExtra("coach_id" , fragment.coachClasses.get(position).getCoa_id()) ;
      // A null coach name is sent as "", so the booking screen always gets a string here.
      intent.putExtra("coach_name" , fragment.coach.getCoa_name() == null ? "" : fragment.coach.getCoa_name()) ;
      // TextUtils.isEmpty is true for both null and "", so category and category_id are sent as ""
      // in either case.
      intent.putExtra("category" , TextUtils.isEmpty(fragment.category) ? "" : fragment.category);
      intent.putExtra("category_id" , TextUtils.isEmpty(fragment.categoryId) ? "" : fragment.categoryId) ;
      intent.putExtra("site_id" , fragment.coachClasses.get(position).getSite_id()) ;
      intent.putExtra("site_name" , fragment.coachClasses.get(position).getSite_name()) ;
      intent.putExtra("class_name" , fragment.coachClasses.get(position).getName()) ;
      // In this branch the venue fee flag comes from the coach; the purchase branch takes it from
      // the class entry instead.
      intent.putExtra("is_venue_fee" , fragment.coach.getIs_addr_pay()) ;
      intent.putExtra("address" , fragment.coachClasses.get(position).getSite_address()) ;
      intent.putExtra("coprcoid" , fragment.coachClasses.get(position).getCoprcoid()) ;
      intent.putExtra("name" , fragment.coachClasses.get(position).getName()) ;
      // Sent as a boolean: any non-zero value, for example 2, becomes true, and 0 becomes false.
      intent.putExtra("is_coupon" , fragment.coach.getIs_coupon() != 0) ;

      fragment.startActivity(intent) ;
      AppUtils.slideInFromRight(fragment.getActivity());
    }
    else if (fragment.coachClasses.get(position).getType() == 1) {
      // 购买
      Intent intent = new Intent(fragment.getContext() , CoachCourseBuyActivity.class) ;
      intent.putExtra("course_id" , fragment.coachClasses.get(position).getCocoid()) ;
      intent.putExtra("coach_id" , fragment.coachClasses.get(position).getCoa_id()) ;
      intent.putExtra("coach_name" , fragment.coach.getCoa_name() == null ? "" : fragment.coach.getCoa_name()) ;
      intent.putExtra("category_id" , TextUtils.isEmpty(fragment.categoryId) ? "" : fragment.categoryId) ;
      intent.putExtra("name" , fragment.coachClasses.get(position).getName() == null ? "" : fragment.coachClasses.get(position).getName()) ;
      // Each text extra in this branch replaces null with "", so, for example, a class with no
      // remark is sent with remark "".
      intent.putExtra("times" , fragment.coachClasses.get(position).getTimes() == null ? "" : fragment.coachClasses.get(position).getTimes()) ;
      intent.putExtra("price" , fragment.coachClasses.get(position).getPrice() == null ? "" : fragment.coachClasses.get(position).getPrice()) ;
      intent.putExtra("remark" , fragment.coachClasses.get(position).getRemark() == null ? "" : fragment.coachClasses.get(position).getRemark()) ;
      intent.putExtra("venue" , fragment.coachClasses.get(position).getSite_name() == null ? "" : fragment.coachClasses.get(position).getSite_name()) ;
      intent.putExtra("venue_address" , fragment.coachClasses.get(position).getSite_address() == null ? "" : fragment.coachClasses.get(position).getSite_address()) ;
      intent.putExtra("is_venue_fee" , fragment.coachClasses.get(position).getIs_addr_pay() == null ? "" : fragment.coachClasses.get(position).getIs_addr_pay()) ;
      intent.putExtra("site_id" , fragment.coachClasses.get(position).getSite_id() == null ? "" : fragment.coachClasses.get(position).getSite_id()) ;
      intent.putExtra("is_coupon" , fragment.coach.getIs_coupon() != 0) ;

      fragment.startActivity(intent) ;
      AppUtils.slideInFromRight(fragment.getActivity());
    }
    else {
      fragment.coachClasses.get(position).getType() ;
    }
  }
}
