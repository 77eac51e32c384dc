/*
 * Lists ServiceOffer items, one name per row, in the dialog_service_item layout.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.ServiceOffer;

import java.util.List;

public class ServiceOfferAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<ServiceOffer> {


    public ServiceOfferAdapter(Context context, List<ServiceOffer> d) {
        super(context, d);
    }


    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, ServiceOffer item, int position) {

        holder.setText(R.id.tv_clean, item.getName());


    }

    /**
     * Both bind paths set the same name, so a partial update shows the same thing as a full bind.
     */
    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, ServiceOffer item, int position) {
        holder.setText(R.id.tv_clean, item.getName());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, ServiceOffer item) {
        return R.layout.dialog_service_item;
    }

}
