/*
 * Shows coaches as list rows on the SuperBaseAdapter base, each with a title, a 166 by 166 logo
 * image and a sex icon beside the name. Each row gets a click listener that opens that coach's
 * detail screen. The listener reads context and categoryId directly from this adapter, which is
 * why those fields are package-visible.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CoachBean;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class CoachAdapter extends SuperBaseAdapter<CoachBean> {

    private List<CoachBean> coaches;
    String categoryId;
    final Context context;

    public CoachAdapter(Context context, List<CoachBean> coaches, String categoryId) {
        super(context, coaches);
        this.coaches = coaches;
        this.context = context;
        this.categoryId = categoryId;
    }

    @Override
    protected void convert(BaseViewHolder holder, CoachBean bean, int position) {

        holder.setText(R.id.tv_title, bean.getCoa_name())
                .setImageUrl(R.id.rcy_reco, AppUtils.ossFixedImageUrl(bean.getLogo(), 166, 166));
        // The literal sex text checked first, or the code "0", selects the male icon; any other
        // value gets the other icon.
        if(bean.getSex().equals("男") || bean.getSex().equals("0")){
            holder.setCompoundDrawables(R.id.tv_title, 0, 0, R.mipmap.male, 0);

        }else{
            holder.setCompoundDrawables(R.id.tv_title, 0, 0, R.mipmap.fomale, 0);
        }
        holder.setOnClickListener(R.id.rl_item, new CoachItemClickListener(this, bean));
    }

    @Override
    protected int getItemViewLayoutId(int position, CoachBean item) {
        return R.layout.recommand_coach_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CoachBean item, int position) {

    }
}
