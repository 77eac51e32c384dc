/*
 * Routes a tap on a coupon row to the screen where that coupon can be used. Only rows whose
 * use_state is "0" react, and the coupon's type picks the target: venue detail, match screen,
 * coach detail, the fragment's site chooser, or the pre-buy card screen. Each branch reads
 * fragment.coupons at the tapped position, so that list must line up with the adapter's rows. A
 * type outside "0" to "6", or any other use_state, does nothing.
 */
package com.dalrorel.dsports.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalrorel.dsports.GameMatchActivity;
import com.dalrorel.dsports.PreBuyCardActivity;
import com.dalrorel.dsports.VenueDetailInfoView;
import com.dalrorel.dsports.bean.CbItem;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.coach.CoachDetailActivity;
import com.dalrorel.dsports.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券列表点击监听
 */
class CouponItemListener implements com.superrecycleview.superlibrary.adapter.SuperBaseAdapter.OnItemClickListener {

    final MyCouPonFragment fragment;

    CouponItemListener(MyCouPonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
        // Used coupons and coupons without a state are ignored.
        if (!TextUtils.isEmpty(fragment.coupons.get(position).getUse_state())
                && "0".equals(fragment.coupons.get(position).getUse_state())) {
            // The type must not be null, because a switch on a null String throws
            // NullPointerException.
            switch (fragment.coupons.get(position).getType()) {
                case "0":
                    // A venue coupon with a real site id opens that venue; an empty id or "0"
                    // means no single venue.
                    if (!TextUtils.isEmpty(fragment.coupons.get(position).getSite_id())
                            && !"0".equals(fragment.coupons.get(position).getSite_id())) {
                        Intent intent = new Intent(fragment.getActivity(), VenueDetailInfoView.class);
                        intent.putExtra("site_id", fragment.coupons.get(position).getSite_id());
                        intent.putExtra("category_id", "0");
                        fragment.startActivity(intent);
                    } else {
                        // Without a venue, the coupon posts a CbItem event and closes the host
                        // activity.
                        EventBus.getDefault().post(new CbItem());
                        fragment.getActivity().finish();
                    }
                    break;
                case "1":
                    // Types "1", "2" and "3" need an object id that is neither empty nor "0", and
                    // do nothing otherwise.
                    if (!TextUtils.isEmpty(fragment.coupons.get(position).getObjectid())
                            && !"0".equals(fragment.coupons.get(position).getObjectid())) {
                        Intent intent = new Intent(fragment.getActivity(), GameMatchActivity.class);
                        intent.putExtra("id", fragment.coupons.get(position).getObjectid());
                        // Type "1" opens the match screen in mode 4, while type "3" uses mode 3.
                        intent.putExtra("type", 4);
                        fragment.startActivity(intent);
                    }
                    break;
                case "2":   // 教练
                    if (!TextUtils.isEmpty(fragment.coupons.get(position).getObjectid())
                            && !"0".equals(fragment.coupons.get(position).getObjectid())) {
                        Intent intent = new Intent(fragment.getActivity(), CoachDetailActivity.class);
                        intent.putExtra("coach_id", fragment.coupons.get(position).getObjectid());
                        fragment.startActivity(intent);
                    }
                    break;
                case "3":
                    if (!TextUtils.isEmpty(fragment.coupons.get(position).getObjectid())
                            && !"0".equals(fragment.coupons.get(position).getObjectid())) {
                        Intent intent = new Intent(fragment.getActivity(), GameMatchActivity.class);
                        intent.putExtra("id", fragment.coupons.get(position).getObjectid());
                        intent.putExtra("type", 3);
                        // Type "3" also passes a status, which the type "1" branch does not send.
                        intent.putExtra("status", "进行中");
                        fragment.startActivity(intent);
                    }
                    break;
                case "4":
                    if (!TextUtils.isEmpty(fragment.coupons.get(position).getSite_id())
                            && !"0".equals(fragment.coupons.get(position).getSite_id())) {
                        CouponBean obj = fragment.coupons.get(position);
                        // The site chooser gets this coupon's own site id and name.
                        fragment.openSiteChooser(obj.getSite_id(), obj.getSite_name());
                    }
                    break;
                case "5":   // 一卡通
                    // Type "5" skips the id checks and always opens the chooser with site "0".
                    fragment.openSiteChooser("0", "一卡通");
                    break;
                case "6":   // 预购
                    if (!TextUtils.isEmpty(fragment.coupons.get(position).getSite_id())
                            && !"0".equals(fragment.coupons.get(position).getSite_id())) {
                        Intent intent = new Intent(fragment.getActivity(), PreBuyCardActivity.class);
                        intent.putExtra("site_id", fragment.coupons.get(position).getSite_id());
                        intent.putExtra("site_name", fragment.coupons.get(position).getSite_name());
                        // The pre-buy screen opens on its page at index 1 for this site.
                        intent.putExtra("currentItem", 1);
                        fragment.startActivity(intent);
                        // The slide-in transition is applied after startActivity, so it animates
                        // the new screen.
                        AppUtils.slideInFromRight(fragment.getActivity());
                    }
                    break;
            }
        }
    }
}
