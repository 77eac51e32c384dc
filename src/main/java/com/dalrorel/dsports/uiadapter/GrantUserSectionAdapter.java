/*
 * Binds a sectioned list in which every entry, header or not, must be a MySection. Headers go
 * through convertSection and ordinary rows through convertGrantUser, which reads the section's
 * GrantUser for name and phone. Both kinds register tv_grant as a child click, so its taps arrive
 * through the library's item-child click callback rather than a listener set here.
 */
package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.MySection;

import java.util.List;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class GrantUserSectionAdapter extends BaseSectionQuickAdapter {
    public GrantUserSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertGrantUser(helper, (MySection) item);
    }

    protected void convertSection(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.tv_name, item.header);
        // The grant button in a header is shown only when isMore() is true.
        helper.setVisible(R.id.tv_grant, item.isMore());
        helper.addOnClickListener(R.id.tv_grant);
        // A headId of "0" marks the all-venues section: the badge uses the dscard string on
        // orange, and the name just set from header is replaced with the all-venues label. Any
        // other headId keeps the header name and uses sitecard on green.
        if (item.headId.equals("0")) {
            helper.setText(R.id.tv_type, mContext.getString(R.string.dscard))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_orange_btn);
            helper.setText(R.id.tv_name, "所有场馆");
        } else {
            helper.setText(R.id.tv_type, mContext.getString(R.string.sitecard))
                    .setBackgroundRes(R.id.tv_type, R.drawable.bg_green_btn);
        }
    }

    @Override
    protected void convertHead(BaseViewHolder helper, SectionEntity item) {
        convertSection(helper, (MySection) item);
    }

    protected void convertGrantUser(BaseViewHolder helper, MySection item) {
        GrantUser user = item.t;
        helper.setText(R.id.tv_name, user.getUserName())
                .setText(R.id.tv_nameinfo, user.getPhone())
                .addOnClickListener(R.id.tv_grant);
    }
}
