/*
 * Adapts a list of LockerOrderBean items to a SuperBaseAdapter list, using one row layout for
 * every item.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.LockerOrderBean;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Shows only each locker order's name in order_web_locker_item. convertPartial binds nothing.
 */
public class LockerOrderAdapter extends SuperBaseAdapter<LockerOrderBean> {

    private Context context;

    public LockerOrderAdapter(Context context, List<LockerOrderBean> lockerOrderBeans) {
        super(context, lockerOrderBeans);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder commonViewHolder, LockerOrderBean lockerOrderBean, int i) {
        // Only the name view is written, so the other views in the row keep their inflated
        // content.
        commonViewHolder.setText(R.id.tv_name, lockerOrderBean.getName());
    }

    @Override
    protected void convertPartial(BaseViewHolder commonViewHolder, LockerOrderBean lockerOrderBean, int i) {

    }

    /**
     * Both the position and the item are ignored, so every row shares this layout.
     */
    @Override
    protected int getItemViewLayoutId(int i, LockerOrderBean lockerOrderBean) {
        return R.layout.order_web_locker_item;
    }
}
