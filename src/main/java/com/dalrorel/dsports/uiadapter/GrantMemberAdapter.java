/*
 * Sits on the SuperBaseAdapter base, which supplies row creation and the item click hook.
 * setOnMemberPickListener wraps the caller's callback in that hook, so a pick reaches the caller
 * as two strings rather than as the bean.
 */
package com.dalrorel.dsports.uiadapter;

import android.content.Context;
import android.view.View;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantMembers;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Shows each granted member's name and mobile number. A tap on a row hands them to the pick listener.
 */
public class GrantMemberAdapter extends SuperBaseAdapter<GrantMembers> {

    private List<GrantMembers> members;

    private final Context context;

    public GrantMemberAdapter(Context context, List<GrantMembers> members) {
        super(context, members);
        this.members = members;
        this.context = context;
    }

    public interface OnMemberPickListener {
        void onMemberPicked(String name, String phone);
    }

    /**
     * The listener is captured as given, so passing null leads to a NullPointerException on the
     * first row tap.
     */
    public void setOnMemberPickListener(final OnMemberPickListener listener) {
        setOnItemClickListener(new OnItemClickListener<GrantMembers>() {
            @Override
            public void onItemClick(View view, GrantMembers item, int position) {
                listener.onMemberPicked(item.getName(), item.getMobile());
            }
        });
    }

    /**
     * The parameter named members holds a single row's bean and hides the list field of the same
     * name.
     */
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
