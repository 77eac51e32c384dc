/*
 * Shows matches as image rows with a status label. Each row uses a 718 by 286 logo, and the label
 * background is picked from the status text.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MatchAdapter extends SuperBaseAdapter<SportSimpleInfo> {

    public MatchAdapter(Context context, List<SportSimpleInfo> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SportSimpleInfo bean, int position) {

        holder.setText(R.id.tv_status, bean.getSignInfo())
                .setImageUrl(R.id.rcy_reco, AppUtils.ossFixedImageUrl(bean.getLogo(), 718, 286));
        // Matching is by substring and checked in order: the first two status texts share one
        // background, the third gets another, and text containing none of them sets no background
        // here. getSignInfo() must be non-null because it is both displayed and searched.
        if(bean.getSignInfo().contains("报名中")){
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        }else if(bean.getSignInfo().contains("进行中")){
            holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
        }else if(bean.getSignInfo().contains("已结束")){
            holder.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, SportSimpleInfo item) {
        return R.layout.recommand_match_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, SportSimpleInfo item, int position) {

    }
}
