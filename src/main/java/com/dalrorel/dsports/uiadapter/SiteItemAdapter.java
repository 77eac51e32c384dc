/*
 * Lists site card choices in the dialog_service_item layout. The label depends on site_id: two
 * reserved values get fixed labels and any other id is labelled with its site name.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SiteItemBean;

import java.util.List;

public class SiteItemAdapter extends com.superrecycleview.superlibrary.adapter.SuperBaseAdapter<SiteItemBean> {


    public SiteItemAdapter(Context context, List<SiteItemBean> d) {
        super(context, d);
    }


    @Override
    protected void convert(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, SiteItemBean item, int position) {
        // A null site_id sets no text, so the row keeps whatever the holder showed before.
        if (item.getSite_id() != null) {
            // "-1" shows "全部" and "0" shows "一卡通". Any other id shows "单馆卡" plus the site name in
            // brackets, e.g. id "12" with name A gives "单馆卡(A)".
            if ("-1".equals(item.getSite_id())) {
                holder.setText(R.id.tv_clean, "全部");
            } else if ("0".equals(item.getSite_id())) {
                holder.setText(R.id.tv_clean, "一卡通");
            } else {
                holder.setText(R.id.tv_clean, ("单馆卡" + "(" + item.getSite_name() + ")"));
            }
        }
    }

    @Override
    protected void convertPartial(com.superrecycleview.superlibrary.adapter.BaseViewHolder holder, SiteItemBean item, int position) {
        // The partial bind shows only the bare site name, without the labels used by convert.
        holder.setText(R.id.tv_clean, item.getSite_name());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SiteItemBean item) {
        return R.layout.dialog_service_item;
    }

}
