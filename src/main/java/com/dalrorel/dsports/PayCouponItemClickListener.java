/*
 * Handles taps in the coupon list of PayCouponListActivity. A coupon is selected only if it has no
 * spending threshold, or if its threshold does not exceed the order price; otherwise a toast says
 * the order amount falls short. After a selection, the confirm button shows the selected coupon's
 * value, or 未选择 when the adapter reports nothing selected.
 */
package com.dalrorel.dsports;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.PayCoupon;

class PayCouponItemClickListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {

  @Override public void onItemClick(android.view.View view, java.lang.Object item, int position) {
    // Example: with orderPrice "80", a coupon whose dis_price is 50 is selected and one with 100
    // is refused. orderPrice is parsed only when dis_price is above zero, because && stops at the
    // first false test.
    if ((((PayCoupon)item).getDis_price() > 0.0f) && (((PayCoupon)item).getDis_price() <= Float.valueOf(activity.orderPrice))) {
      activity.selectedPosition = position;
      activity.couponAdapter.selectPosition(activity.selectedPosition);
      if (activity.couponAdapter.getSelectedCoupon() != null) {
        // The label reads the coupon at selectedPosition from the activity's own coupons list, so
        // that list must line up with the adapter's positions.
        activity.btnOpen.setText(activity.getString(R.string.ok) + "(" + activity.getString(R.string.rmb, "" + ((PayCoupon)activity.coupons.get(activity.selectedPosition)).getPay_coupon()) + ")");
      } else {
        activity.btnOpen.setText(activity.getString(R.string.ok) + "(未选择）");
      }
    } else if (((PayCoupon)item).getDis_price() <= 0.0f) {
      activity.selectedPosition = position;
      activity.couponAdapter.selectPosition(activity.selectedPosition);
      if (activity.couponAdapter.getSelectedCoupon() != null) {
        activity.btnOpen.setText(activity.getString(R.string.ok) + "(" + activity.getString(R.string.rmb, "" + ((PayCoupon)activity.coupons.get(activity.selectedPosition)).getPay_coupon()) + ")");
      } else {
        activity.btnOpen.setText(activity.getString(R.string.ok) + "(未选择）");
      }
    } else {
      com.dalrorel.dsports.util.AppUtils.showShortToast(activity.activityContext, "订单金额未达到满减条件！");
    }
  }

  final com.dalrorel.dsports.PayCouponListActivity activity;

  PayCouponItemClickListener(com.dalrorel.dsports.PayCouponListActivity activity) {
    this.activity = activity;
  }
}
