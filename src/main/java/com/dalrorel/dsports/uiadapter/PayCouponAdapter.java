/*
 * Lists PayCoupon entries as pay_coupon_layout cards and tracks at most one chosen coupon by its
 * position in mData. selectPosition toggles the choice and redraws all rows, and convert shows the
 * check mark only on the chosen row. getSelectedCoupon and getSelectedPosition let the caller read
 * the choice back.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.PayCoupon;
import com.dalrorel.dsports.util.AppUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PayCouponAdapter extends SuperBaseAdapter<PayCoupon> {
    private Context context;
    private float amount;
    /**
     * Any value of 0 or more is an index into mData.
     */
    private int selectedPosition = -1; // 默认不选

    public PayCouponAdapter(Context context, List<PayCoupon> list,float amount) {
        super(context, list);
        this.context = context;
        this.amount = amount;
    }

    public void selectPosition(int pos) {
        // Tapping the chosen row again clears the choice: with 2 selected, selectPosition(2) sets
        // -1, while selectPosition(3) moves the choice to 3.
        if (selectedPosition == pos) {
            selectedPosition = -1;
        } else {
            selectedPosition = pos;
        }
        notifyDataSetChanged();
    }

    public PayCoupon getSelectedCoupon() {
        // Returns null when nothing is chosen, so callers must handle paying without a coupon.
        if (selectedPosition >= 0) {
            return mData.get(selectedPosition);
        }
        return null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, PayCoupon entity, int position) {
        holder.setText(R.id.tv_name, entity.getCoupon_name());
        holder.setText(R.id.tv_st, entity.getContent());
        holder.setText(R.id.tv_price, context.getString(R.string.rmb, AppUtils.formatDecimal((float) entity.getPay_coupon())));
        holder.setText(R.id.tv_time, "有效期至" + entity.getValid_endtime());

        if (position == selectedPosition) {
            holder.setVisible(R.id.img_choose, true);
        } else {
            holder.setVisible(R.id.img_choose, false);
        }

        // 条件处理
        if (entity.getDis_price() > 0.0f) {
                holder.setText(R.id.tv_condition, "满" + AppUtils.formatDecimal(entity.getDis_price()) + "可用").setVisible(R.id.tv_condition, true);
        } else {
            holder.setText(R.id.tv_condition, "任意金额均可用");
            holder.setVisible(R.id.tv_condition, true);
        }

        // 颜色处理 4种颜色轮询
        int c = position % 4;
        if (c == 0) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_ora_ltb);
        } else if (c == 1) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_blu_ltb);
        } else if (c == 2) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_red_ltb);
        } else if (c == 3) {
            holder.setBackgroundRes(R.id.cou, R.drawable.bg_coupon_site_ltb);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, PayCoupon entity) {
        return R.layout.pay_coupon_layout;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, PayCoupon entity, int position) {

    }

}
