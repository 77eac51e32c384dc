/*
 * Binds MatchItemBean rows into the shared recommand_train_item layout, filling the status, image,
 * title, address, time, price and coupon views. The constructor sets timeType, and setTimeType can
 * change it later. timeType picks the format string for the time line. The text and background of
 * the status view come from keywords found in the sign info text. convert and convertPartial hold
 * identical binding logic, so a change to one must be copied to the other.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.MatchItemBean;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MatchItemAdapter extends SuperBaseAdapter<MatchItemBean> {
    /**
     * Used only to read string resources for the time line.
     */
    private Context context;
    /**
     * Selects the time label: 0 gives match_time, 1 gives sport_time and 2 gives weal_time; any
     * other value falls back to match_time.
     */
    private int timeType;

    public MatchItemAdapter(Context context, List<MatchItemBean> list, int timeType) {
        super(context, list);
        this.timeType = timeType;
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MatchItemBean item) {
        return R.layout.recommand_train_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, MatchItemBean bean, int position) {
        // The status view first gets the raw sign info text; the keyword branch below may replace
        // it.
        holder.setText(R.id.tv_status, bean.getSignInfo())
                .setImageUrl(R.id.rcy_reco, AppUtils.ossFixedImageUrl(bean.getContentpic(),718,286))
                .setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_address, bean.getAddress());
        // Example: timeType 5 takes the final else and formats getBigintime() with match_time, the
        // same as timeType 0.
        if (timeType == 0) {
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.match_time, bean.getBigintime()));
        } else if(timeType == 1){
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.sport_time, bean.getBigintime()));
        } else if(timeType == 2){
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.weal_time, bean.getBigintime()));
        }else{
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.match_time, bean.getBigintime()));
        }
        // The checks run in order, so a text containing several keywords takes only the first
        // matching branch. In the first branch, a non-empty remaining-expiry text replaces the
        // status text; an empty or null one keeps the sign info. Texts matching none of the
        // keywords get no background set here.
        if (bean.getSignInfo().contains("报名中")) {
            if (!TextUtils.isEmpty(bean.getRemain_expirytime())) holder.setText(R.id.tv_status, bean.getRemain_expirytime());
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        } else if (bean.getSignInfo().contains("进行中")) {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        } else if (bean.getSignInfo().contains("已结束")) {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
        }
        holder.setText(R.id.tv_price, bean.getPriceInfo());
        // Both branches set visibility explicitly so a recycled row never keeps the coupon tag of
        // a previous item; only the value 1 shows it.
        if (bean.getIs_coupon() == 1) {
            holder.setVisible(R.id.tv_coupon, true);
        } else {
            holder.setVisible(R.id.tv_coupon, false);
        }
    }

    /**
     * Performs the same binding as convertPartial, applied on full binds.
     */
    @Override
    protected void convert(BaseViewHolder holder, MatchItemBean bean, int position) {
        holder.setText(R.id.tv_status, bean.getSignInfo())
                .setImageUrl(R.id.rcy_reco, AppUtils.ossFixedImageUrl(bean.getContentpic(),718,286))
                .setText(R.id.tv_title, bean.getName())
                .setText(R.id.tv_address, bean.getAddress());
        if (timeType == 0) {
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.match_time, bean.getBigintime()));
        } else if(timeType == 1){
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.sport_time, bean.getBigintime()));
        } else if(timeType == 2){
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.weal_time, bean.getBigintime()));
        }else{
            holder.setText(R.id.tv_time, context.getResources().getString(R.string.match_time, bean.getBigintime()));
        }
        if (bean.getSignInfo().contains("报名中")) {
            if (!TextUtils.isEmpty(bean.getRemain_expirytime())) holder.setText(R.id.tv_status, bean.getRemain_expirytime());
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        } else if (bean.getSignInfo().contains("进行中")) {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        } else if (bean.getSignInfo().contains("已结束")) {
            holder.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
        }
        holder.setText(R.id.tv_price, bean.getPriceInfo());
        if (bean.getIs_coupon() == 1) {
            holder.setVisible(R.id.tv_coupon, true);
        } else {
            holder.setVisible(R.id.tv_coupon, false);
        }
    }

    /**
     * notifyDataSetChanged is needed because the new label only appears once the rows are bound
     * again.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
        notifyDataSetChanged();
    }
}
