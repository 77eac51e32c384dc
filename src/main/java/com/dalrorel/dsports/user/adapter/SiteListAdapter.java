/*
 * Shows sites held in SuperBaseAdapter's mData, with methods to append a page of sites or replace
 * the whole list.
 */
package com.dalrorel.dsports.user.adapter;

import android.app.Activity;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.SiteListBean;

import java.util.ArrayList;
import java.util.List;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

public class SiteListAdapter extends SuperBaseAdapter<SiteListBean> {

    private Activity activity;


    public SiteListAdapter(Activity activity, List<SiteListBean> sitelist)
    {
        super(activity, sitelist);
        this.activity = activity;
    }

    public void appendSites(List<SiteListBean> list)
    {
        // Adds to the adapter's own list; a null argument throws from addAll.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void replaceSites(List<SiteListBean> list) {
        // A null argument is treated as an empty list, which clears every row. List.equals decides
        // whether contents differ, so element order and each SiteListBean's equals both count.
        if (list == null) list = new ArrayList<>();
        // mData is only rewritten when contents differ, but both branches still call notifyDataSetChanged().
        if (!list.equals(mData)) {
            mData.clear();
            mData.addAll(list);
            notifyDataSetChanged();
        } else
            notifyDataSetChanged();
    }
    @Override
    protected void convertPartial(BaseViewHolder holder, SiteListBean item, int position) {

    }

    @Override
    protected void convert(BaseViewHolder holder, SiteListBean item, int position) {

        holder.setText(R.id.tv_feedback_title, item.getSite_id());
        holder.setText(R.id.tv_time, item.getSite_name());
    }

    @Override
    protected int getItemViewLayoutId(int viewType, SiteListBean data) {
        return R.layout.cardve_list_item;
    }
}
