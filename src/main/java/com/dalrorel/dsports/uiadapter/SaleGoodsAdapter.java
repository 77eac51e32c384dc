/*
 * Shows goods rows on the SuperBaseAdapter base, each with a name, a price, a 180 by 180 image and
 * a quantity counter. Each bean's count drives its row: a positive count shows the minus button
 * and the count, while zero hides them. convert binds content and attaches click listeners,
 * whereas convertPartial rebinds the same content without creating listeners. When checkable is
 * on, each row also shows a check image that reflects the bean's chosen flag.
 */
package com.dalrorel.dsports.uiadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SaleGoodsBean;
import com.dalrorel.dsports.util.AppUtils;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class SaleGoodsAdapter extends SuperBaseAdapter<SaleGoodsBean>{


    /**
     * Category, type, name and filter are stored by the setters but are not read within this
     * class.
     */
    String categoryId;
    String typeId;

    String categoryName;

    private boolean checkable;

    String filter;

    Activity activity;

    public SaleGoodsAdapter(Activity context, List<SaleGoodsBean> data) {
        super(context, data);
        this.activity = context;
    }

    /**
     * Zeroes every positive count and redraws; an empty or null list is left alone with no redraw.
     */
    public void clearSelection(){
        if(mData != null && mData.size() > 0){
            for (SaleGoodsBean goodsBean: mData){
                if(goodsBean.getCount() > 0){
                    goodsBean.setCount(0);
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setCheckable(boolean checkable){
        this.checkable = checkable;
    }

    public void setCategory(String name, String categoryId, String typeId){
        this.categoryName = name;
        this.categoryId = categoryId;
        this.typeId = typeId;
    }

    @Override
    protected void convert(BaseViewHolder holder, SaleGoodsBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_price, activity.getString(R.string.rmb, bean.getuPrice()))
                .setImageUrl(R.id.iamge, AppUtils.ossFixedImageUrl(bean.getgIcon(), 180, 180))
                .setText(R.id.tv_count, bean.getCount()+"");
        if(bean.getCount() > 0){
            holder.setVisible(R.id.btn_minus, true).setVisible(R.id.tv_count, true);
        }else{
            holder.setVisible(R.id.btn_minus, false).setVisible(R.id.tv_count, false);
        }

        // One child listener instance serves the minus, add and check views of this row.
        SuperBaseAdapter.OnItemChildClickListener itemListener = new OnItemChildClickListener();
        holder.setOnClickListener(R.id.btn_minus, itemListener);
        holder.setOnClickListener(R.id.btn_add, itemListener);
        holder.setOnClickListener(R.id.img_check, itemListener);

        // A tap anywhere on the row root goes to a detail listener that holds this adapter and the
        // bean.
        holder.setOnClickListener(R.id.rl_root, new GoodsDetailClickListener(this, bean));

        // The check image is made visible only here; when checkable is off, its visibility is left
        // untouched.
        if(checkable){
            ImageView imgCheck = (ImageView) holder.getView(R.id.img_check);
            imgCheck.setVisibility(View.VISIBLE);
            // A chosen bean with a count of 0 still shows unchecked, because the check requires
            // both the flag and a positive count.
            if(bean.isChoose() && bean.getCount() > 0) {
                imgCheck.setImageResource(R.drawable.agre_on);
            }else{
                imgCheck.setImageResource(R.drawable.agre_default);
            }
        }
    }

    /**
     * Applies the same content and check-state binding as convert but creates no new listeners.
     */
    @Override
    protected void convertPartial(BaseViewHolder holder, SaleGoodsBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_price, activity.getString(R.string.rmb, bean.getuPrice()))
                .setImageUrl(R.id.iamge, AppUtils.ossFixedImageUrl(bean.getgIcon(), 180, 180))
                .setText(R.id.tv_count, bean.getCount()+"");
        if(bean.getCount() > 0){
            holder.setVisible(R.id.btn_minus, true).setVisible(R.id.tv_count, true);
        }else{
            holder.setVisible(R.id.btn_minus, false).setVisible(R.id.tv_count, false);
        }
        if(checkable){
            ImageView imgCheck = (ImageView) holder.getView(R.id.img_check);
            imgCheck.setVisibility(View.VISIBLE);
            if(bean.isChoose() && bean.getCount() > 0) {
                imgCheck.setImageResource(R.drawable.agre_on);
            }else{
                imgCheck.setImageResource(R.drawable.agre_default);
            }
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, SaleGoodsBean item) {
        return R.layout.goods_item;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

}
