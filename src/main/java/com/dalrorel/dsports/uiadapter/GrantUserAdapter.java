/*
 * Feeds a list of GrantUser items into a SuperBaseAdapter so that each row shows one user and
 * carries a cancel-grant click handler bound to that row's position.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantUser;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Binds each granted user's name and phone into grant_use_item. convertPartial leaves the row as
 * inflated.
 */
public class GrantUserAdapter extends SuperBaseAdapter<GrantUser> {

    Context context;

    public GrantUserAdapter(Context context, List<GrantUser> list) {
        super(context, list);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, GrantUser user, int pos) {
        // Each bind builds a new CancelGrantClickListener from this adapter and pos rather than
        // from the GrantUser, so the handler identifies its row only by position.
        holder.setText(R.id.tv_name, user.getUserName())
                .setText(R.id.tv_nameinfo, user.getPhone())
                .setOnClickListener(R.id.tv_grant, new CancelGrantClickListener(this, pos));
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, GrantUser user, int pos) {
    }

    @Override
    protected int getItemViewLayoutId(int pos, GrantUser user) {
        return R.layout.grant_use_item;
    }
}
