/*
 * Lists coupon entries with name and description and paints each row's v_line in one of four
 * colours taken in turn.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CouponListBean;
import com.dalrorel.dsports.user.MarUserCouListActivity;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class CouponListAdapter extends SuperBaseAdapter<CouponListBean> {
    private MarUserCouListActivity activity;
    private int index = 0;

    /**
     * Shared across all binds. Each convert call uses the colour for the current value and
     * advances it 4→1→2→3→4, so the first bound row gets color_b3e5fc and the fifth repeats it.
     */
    int colorIndex = 4;

    public CouponListAdapter(MarUserCouListActivity activity, List<CouponListBean> list) {
        super(activity, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponListBean item, int position) {
        holder.setText(R.id.tv_name,item.getName());
        holder.setText(R.id.tv_time,item.getDescription());
        // The colour follows the order in which rows are bound, not their position, so a row bound
        // again after scrolling can get a different colour than before.
        if (colorIndex == 4) {
            holder.setBackgroundColor(R.id.v_line, activity.getResources().getColor(R.color.color_b3e5fc));
            colorIndex = 1;
        } else if (colorIndex == 1) {
            holder.setBackgroundColor(R.id.v_line, activity.getResources().getColor(R.color.color_a5d6a7));
            colorIndex = 2;
        } else if (colorIndex == 2) {
            holder.setBackgroundColor(R.id.v_line, activity.getResources().getColor(R.color.color_ffcc80));
            colorIndex = 3;
        } else if (colorIndex == 3) {
            holder.setBackgroundColor(R.id.v_line, activity.getResources().getColor(R.color.color_ffccbc));
            colorIndex = 4;
        }
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CouponListBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, CouponListBean data) {
        return R.layout.mar_coupon_list_item;
    }
}
