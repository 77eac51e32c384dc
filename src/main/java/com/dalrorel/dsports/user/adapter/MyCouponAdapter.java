/*
 * Binds coupon beans into cards of one layout, taking the context and string resources from the
 * owning fragment. Each card shows the name, site, formatted price, validity range, content and a
 * usage condition. It is then styled by use_state: "2" and "1" get the disabled background with
 * different overlay images and hide the use button. Any other state shows the button and rotates
 * among four backgrounds by position.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CouponBean;
import com.dalrorel.dsports.user.MyCouPonFragment;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 优惠券adapter
 */

public class MyCouponAdapter extends SuperBaseAdapter<CouponBean> {
    private MyCouPonFragment fragment;
    private int margin;

    public MyCouponAdapter(MyCouPonFragment context, List<CouponBean> arrayList) {
        // The fragment's context is taken here, so the fragment should be attached when the
        // adapter is built.
        super(context.getContext(), arrayList);
        this.fragment = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, CouponBean bean, int position) {

        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_st, bean.getSite_name());
        holder.setText(R.id.tv_price, fragment.getString(R.string.rmb, AppUtils.trimTrailingZeros(bean.getPrice())));
        holder.setText(R.id.tv_time, bean.getValid_starttime()+"至"+bean.getValid_endtime());
        holder.setText(R.id.tv_type, bean.getContent());

        // A positive threshold reads as "满X元可用", and zero or less means any amount qualifies. Both
        // branches make the label visible.
        if (bean.getDis_price() > 0) {
            holder.setText(R.id.tv_condition, "满" + AppUtils.formatDecimal(bean.getDis_price()) + "元可用")
                    .setVisible(R.id.tv_condition, true);
        } else {
            holder.setText(R.id.tv_condition, "任意金额均可用");
            holder.setVisible(R.id.tv_condition, true);
        }

        // use_state must not be null, since equals is called on it.
        if (bean.getUse_state().equals("2")) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_dis);
            holder.setVisible(R.id.img_lose, true).setImageResource(R.id.img_lose, R.drawable.lose);
            holder.setVisible(R.id.tv_use_coupon, false);
        } else if (bean.getUse_state().equals("1")) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_dis);
            holder.setVisible(R.id.img_lose, true).setImageResource(R.id.img_lose, R.mipmap.useup_ico);
            holder.setVisible(R.id.tv_use_coupon, false);
        } else {
            holder.setVisible(R.id.tv_use_coupon, true);
            // Backgrounds cycle every four positions. Position 0 uses bg_coupon_ora, and position
            // 5 gives 5 % 4 = 1 and so bg_coupon_blu.
            if (position % 4 == 0) {
                holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_ora);
            } else if (position % 4 == 1) {
                holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_blu);
            } else if (position % 4 == 2) {
                holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_red);
            } else if (position % 4 == 3) {
                holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_site);
            }
            // Hides the overlay image that a recycled card may still show from a state "1" or "2"
            // coupon.
            holder.setVisible(R.id.img_lose, false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, CouponBean bean) {
        return R.layout.my_coupon_layout;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CouponBean bean, int position) {

    }
}
