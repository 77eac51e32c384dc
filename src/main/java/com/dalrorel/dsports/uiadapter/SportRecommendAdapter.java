/*
 * Shows sport recommendations as 336 by 134 banners in recommand_match_item_in_vunen rows; tapping
 * a banner opens GameMatchActivity through GameMatchClickListener.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SportSimpleInfo;
import com.dalrorel.dsports.util.CommonUtils;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

public class SportRecommendAdapter extends SuperBaseAdapter<SportSimpleInfo> {

    private List<SportSimpleInfo> sports;
    /**
     * Read by GameMatchClickListener, which casts it to Activity, so an Activity must be passed
     * in.
     */
    final Context context;
    public SportRecommendAdapter(Context context, List<SportSimpleInfo> sports) {
        super(context, sports);
        this.sports = sports;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SportSimpleInfo info, int position) {
        holder.setImageUrl(R.id.rcy_reco, CommonUtils.getResizedImageUrl(info.getLogo(), 336, 134));
        // A new listener on each bind captures the bound item, so a recycled row opens the item it
        // now shows.
        holder.setOnClickListener(R.id.rcy_reco, new GameMatchClickListener(this, info));
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, SportSimpleInfo info, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int type, SportSimpleInfo heatMatchBean) {
        return R.layout.recommand_match_item_in_vunen;
    }

}
