/*
 * Binds TrainItemBean rows into the same recommand_train_item layout that MatchItemAdapter uses.
 * The time line is always formatted from train_time_end and the item's expiry time. Status text
 * and background follow the same keyword rules, and the coupon tag shows only when is_coupon is 1.
 * All binding happens in convert; convertPartial binds nothing.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.TrainItemBean;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class TrainItemAdapter extends SuperBaseAdapter<TrainItemBean> {
    private Context context;

    public TrainItemAdapter(Context context, List<TrainItemBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, TrainItemBean item) {
        return R.layout.recommand_train_item;
    }

    /**
     * Left empty, so a partial bind leaves the row's views as they were.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, TrainItemBean item, int position) {

    }

    @Override
    protected void convert(BaseViewHolder holder, TrainItemBean bean, int position) {
        holder.setText(R.id.tv_status, bean.getSignInfo())
                .setImageUrl(R.id.rcy_reco, AppUtils.ossFixedImageUrl(bean.getContentpic(),718,286))
                .setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_time, context.getResources().getString(R.string.train_time_end,bean.getExpirytime()))
                .setText(R.id.tv_address, bean.getAddress());
        // The first matching keyword wins. A non-empty remaining-expiry text overrides the status
        // only in the first branch.
        if (bean.getSignInfo().contains("报名中")) {
            if (!TextUtils.isEmpty(bean.getRemain_expirytime())) holder.setText(R.id.tv_status, bean.getRemain_expirytime());
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        } else if (bean.getSignInfo().contains("进行中")) {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        } else if (bean.getSignInfo().contains("已结束")) {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
        }
        holder.setText(R.id.tv_price, bean.getPriceInfo());
        // Visibility is set in both branches so that recycled rows are reset.
        if (bean.getIs_coupon() == 1) {
            holder.setVisible(R.id.tv_coupon, true);
        } else {
            holder.setVisible(R.id.tv_coupon, false);
        }
    }
}
