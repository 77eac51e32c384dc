/*
 * Binds purchased cards to rows of my_card_list_item through the SuperBaseAdapter callbacks, one
 * CardBean per row with name, purchase date, site and validity span.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CardBean;
import com.dalrorel.dsports.user.MyCardListActivity;
import com.dalrorel.dsports.util.ScreenUtil;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class CardListAdapter extends SuperBaseAdapter<CardBean> {
    private MyCardListActivity activity;
    private int margin = 0;

    public CardListAdapter(MyCardListActivity activity, List<CardBean> list) {
        super(activity, list);
        this.activity = activity;
        this.margin = ScreenUtil.getInstance().dpToPx(activity, 10.0F);
    }

    @Override
    protected void convert(BaseViewHolder holder, CardBean item, int position) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_time, item.getBuy_date());

        holder.setText(R.id.tv_site, item.getSite_name());
        // Start and end are joined by the fixed character between them, with no spaces added.
        holder.setText(R.id.tv_vtime, item.getValid_starttime() + "至" + item.getValid_endtime());

    }

    /**
     * Nothing is done for partial binds; all row text is set in convert.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, CardBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, CardBean data) {
        return R.layout.my_card_list_item;
    }
}
