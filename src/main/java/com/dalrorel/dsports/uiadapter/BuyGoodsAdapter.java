/*
 * Binds the goods on sale to goods_item rows, each showing a name, a price, a resized icon and a
 * quantity stepper. Taps on plus and minus go to GoodsIncreaseClickListener and
 * GoodsDecreaseClickListener, which change the bean's count in place, refresh that row and report
 * to the owning BuyGoodsActivity. A tap on the icon opens GoodsDialogActivity. The beans in mData
 * hold the only count state, which the adapter, the listeners and the activity all share.
 */
package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.BuyGoodsActivity;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.util.CommonUtils;

import java.util.List;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

public class BuyGoodsAdapter extends SuperBaseAdapter<SaleGoodsBean> {


    /**
     * Owning screen; the listeners reach it to format text, start activities and call countTotal.
     */
    BuyGoodsActivity activity;

    public BuyGoodsAdapter(BuyGoodsActivity context, List<SaleGoodsBean> saleGoodsList) {
        super(context, saleGoodsList);
        this.activity = context;
    }

    /**
     * Sets every positive count to zero and redraws all rows once; a null or empty list is left
     * alone and not redrawn.
     */
    public void clearCounts() {
        if (mData != null && mData.size() > 0) {
            for (SaleGoodsBean g : mData) {
                if (g.getCount() > 0) {
                    g.setCount(0);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleGoodsBean goods, int position) {
        // The listeners are rebuilt on each full bind, so they hold this row's current bean and
        // position.
        holder.setText(R.id.tv_name, goods.getName()).
                setText(R.id.tv_price, activity.getString(R.string.rmb, goods.getuPrice()))
                .setImageUrl(R.id.iamge, CommonUtils.getResizedImageUrl(goods.getgIcon(), 180, 180))
                .setText(R.id.tv_count, "" + goods.getCount())
                .setOnClickListener(R.id.btn_minus, new GoodsDecreaseClickListener(this, goods, position))
                .setOnClickListener(R.id.btn_add,new GoodsIncreaseClickListener(this, goods,position));

        // The minus button and count label appear only when the count is above zero, so a row with
        // nothing chosen shows just the plus button.
        if (goods.getCount() > 0) {
            holder.setVisible(R.id.btn_minus, true)
                    .setVisible(R.id.tv_count, true);
        } else {
            holder.setVisible(R.id.btn_minus, false)
                    .setVisible(R.id.tv_count, false);
        }

        holder.setOnClickListener(R.id.iamge, new GoodsDialogClickListener(this, goods));
    }

    /**
     * Payload rebind after a stepper tap: it rewrites the texts, image and visibility but attaches
     * no listeners, so the ones from the last full bind stay in place.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, SaleGoodsBean saleGoodsBean, int position) {
        holder.setText(R.id.tv_name, saleGoodsBean.getName())
                .setText(R.id.tv_price, saleGoodsBean.getuPrice())
                .setImageUrl(R.id.iamge, saleGoodsBean.getgIcon())
                .setText(R.id.tv_count, "" + saleGoodsBean.getCount());
        if (saleGoodsBean.getCount() > 0) {
            holder.setVisible(R.id.btn_minus, true)
                    .setVisible(R.id.tv_count, true);
        } else {
            holder.setVisible(R.id.btn_minus, false)
                    .setVisible(R.id.tv_count, false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int type, SaleGoodsBean saleGoodsBean) {
        return R.layout.goods_item;

    }

}
