/*
 * Shows hot recommendations as recommand_home_item banners. Each banner has a 718 by 286 resized
 * picture and a status badge whose text is the item's sign info.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.text.TextUtils;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.HotRecomBean;
import com.dalrorel.dsports.util.CommonUtils;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

public class HotRecommendAdapter extends SuperBaseAdapter<HotRecomBean> {

    public HotRecommendAdapter(Context context, List<HotRecomBean> lists) {
        super(context, lists);
    }

    @Override
    protected void convert(BaseViewHolder holder, HotRecomBean hotRecomBean, int position) {
        holder.setText(R.id.tv_status, hotRecomBean.getSignInfo()).
                setImageUrl(R.id.rcy_reco, CommonUtils.getResizedImageUrl(hotRecomBean.getContentpic(), 718, 286));

        // An empty sign info hides the badge. Otherwise the first of the three marker strings
        // found in it, checked in this order, picks the badge background; if none is found, the
        // background stays as it was.
        if (!TextUtils.isEmpty(hotRecomBean.getSignInfo())) {
            holder.setVisible(R.id.tv_status, true);
            if (hotRecomBean.getSignInfo().contains("报名中")) {
                holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
            } else if (hotRecomBean.getSignInfo().contains("进行中")) {
                holder.setBackgroundRes(R.id.tv_status, R.drawable.baoming);
            } else if (hotRecomBean.getSignInfo().contains("已结束")) {
                holder.setBackgroundRes(R.id.tv_status, R.drawable.jiezhi);
            }
        } else {
            holder.setVisible(R.id.tv_status, false);
        }
    }

    /**
     * Payload rebinds change nothing.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, HotRecomBean hotRecomBean, int position) {

    }

    /**
     * Every item uses the same layout, so the view type is ignored.
     */
    @Override
    protected int getItemViewLayoutId(int type, HotRecomBean hotRecomBean) {
        return R.layout.recommand_home_item;
    }

}
