package com.dalrorel.dsports.uiadapter;

import android.content.Context;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantMembers;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Shows each granted member's name and mobile number. This adapter sets no click handling on rows.
 */
public class GrantMemberAdapter extends SuperBaseAdapter<GrantMembers> {

    private List<GrantMembers> members;

    private final Context context;

    public GrantMemberAdapter(Context context, List<GrantMembers> members) {
        super(context, members);
        this.members = members;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, GrantMembers members, int position) {
        holder.setText(R.id.name, members.getName())
                .setText(R.id.moblie, members.getMobile());
    }

    @Override
    protected int getItemViewLayoutId(int position, GrantMembers item) {
        return R.layout.grant_member_item;
    }

    @Override
    protected void convertPartial(BaseViewHolder holder, GrantMembers item, int position) {

    }
}
