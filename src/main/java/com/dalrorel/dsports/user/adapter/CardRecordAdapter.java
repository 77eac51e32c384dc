/*
 * Binds consume-record beans into rows of one fixed layout for the card-record list screen. Each
 * row shows the consume date and the record's ordinal. The library calls getItemViewLayoutId to
 * pick the single row layout and convert to fill each visible row.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CardRecordBean;
import com.dalrorel.dsports.user.MyCardRecordListActivity;
import com.dalrorel.dsports.util.ScreenUtil;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 消费记录adapter
 */

public class CardRecordAdapter extends SuperBaseAdapter<CardRecordBean> {
    private MyCardRecordListActivity activity;
    private int itemMargin = 0;

    public CardRecordAdapter(MyCardRecordListActivity context, List<CardRecordBean> arrayList) {
        super(context, arrayList);
        this.activity = context;
        itemMargin = ScreenUtil.getInstance().dpToPx(context, 10.0F);

    }


    @Override
    protected void convert(BaseViewHolder holder, CardRecordBean bean, int position) {

        holder.setText(R.id.tv_name,bean.getConsume_date());
        // The ordinal is wrapped in "第…次", so a sort of 3 shows as "第3次".
        holder.setText(R.id.tv_time,"第"+bean.getSort()+"次");


    }

    @Override
    protected int getItemViewLayoutId(int position, CardRecordBean bean) {
        return R.layout.my_card_rec_list_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, CardRecordBean bean, int position) {
    }
}
