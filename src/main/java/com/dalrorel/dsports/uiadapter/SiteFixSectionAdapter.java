/*
 * Binds a sectioned list built from SiteFixSection items, using raw library types. Header rows use
 * the section-head layout and go through convertHead to convertSection, which fills the header
 * text and schedule fields. Body rows use layoutResId and go through convert to convertUser, which
 * shows the GrantUser held in item.t. Both row kinds register tv_grant as a child click target, so
 * the library reports taps on it.
 */
package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.SiteFixSection;

import java.util.List;

public class SiteFixSectionAdapter extends com.chad.library.adapter.base.BaseSectionQuickAdapter {

    public SiteFixSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * Each item is cast to SiteFixSection; a list entry of any other type throws
     * ClassCastException.
     */
    @Override
    protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, Object item) {

        convertUser(helper, (SiteFixSection) item);
    }


    protected void convertSection(com.chad.library.adapter.base.BaseViewHolder helper, SiteFixSection item) {
        helper.setText(R.id.tv_name, item.header);
        // The grant control is visible only when isMore is true, but its click target is
        // registered either way.
        helper.setVisible(R.id.tv_grant, item.isMore());
        helper.addOnClickListener(R.id.tv_grant);
        // getPlayArr, getShowWeekly and getTime fill the venue, weekday and time text of the
        // header row.
        helper.setText(R.id.tv_site, item.getPlayArr())
                .setText(R.id.tv_week, item.getShowWeekly())
                .setText(R.id.tv_time, item.getTime());

    }

    @Override
    protected void convertHead(com.chad.library.adapter.base.BaseViewHolder helper, com.chad.library.adapter.base.entity.SectionEntity item) {
        convertSection(helper, (SiteFixSection) item);
    }

    /**
     * 用户条目的绑定
     */
    protected void convertUser(com.chad.library.adapter.base.BaseViewHolder helper, SiteFixSection item) {
        // For body rows item.t carries the user. If t is null, the next line throws
        // NullPointerException.
        GrantUser member = item.t;

        helper.setText(R.id.tv_name, member.getUserName())
                .setText(R.id.tv_nameinfo, member.getPhone())
                .addOnClickListener(R.id.tv_grant);


    }

}
