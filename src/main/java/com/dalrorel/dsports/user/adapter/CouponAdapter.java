/*
 * Fills coupon rows of qr_coupon_layout from CouponBean data: name, content, price, validity span,
 * a usage label chosen by the type code and a minimum-spend condition. Row backgrounds rotate
 * through four drawables by list position.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.user.CouponListActivity;
import com.dalrorel.dsports.util.AppUtils;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class CouponAdapter extends SuperBaseAdapter<CouponBean> {
    private CouponListActivity activity;
    private int index = 0;

    public CouponAdapter(CouponListActivity activity, List<CouponBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_st, item.getContent());
        holder.setText(R.id.tv_price, "￥" + item.getPrice());
        holder.setText(R.id.tv_time, "有效期：" + item.getValid_starttime() + "至" + item.getValid_endtime());
        // Type codes "0" to "3" each map to a fixed scope label, and any other code leaves tv_type
        // unset. getType must not return null, since equals is called on it.
        if (item.getType().equals("0")) {
            holder.setText(R.id.tv_type, "适用于订场");
        } else if (item.getType().equals("1")) {
            holder.setText(R.id.tv_type, "适用于课程培训");
        } else if (item.getType().equals("2")) {
            holder.setText(R.id.tv_type, "适用于预约教练");
        } else if (item.getType().equals("3")) {
            holder.setText(R.id.tv_type, "适用于活动报名");
        }
        // A positive dis_price shows a spend threshold formatted by AppUtils; zero or a negative
        // value shows the any-amount text.
        if (item.getDis_price() > 0)
            holder.setText(R.id.tv_condition, "满" + AppUtils.formatDecimal(item.getDis_price()) + "可用");
        else
            holder.setText(R.id.tv_condition, "任意金额均可用");
        // The colour depends only on position, so a row keeps it when rebound: position 5 gives 5
        // % 4 = 1 and the blue background, and position 8 gives 0 and orange.
        if (position % 4 == 0) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_ora);
        } else if (position % 4 == 1) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_blu);

        } else if (position % 4 == 2) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_red);

        } else if (position % 4 == 3) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_site);
        }

    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CouponBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, CouponBean data) {
        return R.layout.qr_coupon_layout;
    }


}
