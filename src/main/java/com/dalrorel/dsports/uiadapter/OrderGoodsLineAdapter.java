/*
 * Shows one line per SaleGoodsBean in an order: the goods name, the count and the unit price.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SaleGoodsBean;

import java.util.List;

public class OrderGoodsLineAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<SaleGoodsBean> {


    private Context context;

    public OrderGoodsLineAdapter(Context context, List<SaleGoodsBean> d) {
        super(context, d);
        this.context = context;
    }


    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, SaleGoodsBean item, int position) {

        // The count is shown with an X prefix, so a count of 3 shows "X3". The unit price is put
        // into the rmb format string.
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_count, ("X" + item.getCount()))
                .setText(R.id.tv_amount, context.getString(R.string.rmb, item.getuPrice()));

    }

    /**
     * Left empty, so a partial update does not change the row's text.
     */
    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, SaleGoodsBean item, int position) {

    }

    @Override
    protected int getItemViewLayoutId(int viewType, SaleGoodsBean item) {
        return R.layout.order_good_item;
    }


}
