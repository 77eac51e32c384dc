package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.SiteFixSection;

import java.util.List;

/**
 * Fixed booking sections. Header rows show site, weekday and time; item rows show a granted user.
 */
public class SiteFixSectionAdapter extends com.chad.library.adapter.base.BaseSectionQuickAdapter {

    public SiteFixSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void a(com.chad.library.adapter.base.BaseViewHolder helper, Object item) {

        // Every item must be a SiteFixSection, or the cast throws.
        convertUser(helper, (SiteFixSection) item);
    }


    protected void convertSection(com.chad.library.adapter.base.BaseViewHolder helper, SiteFixSection item) {
        helper.a(R.id.tv_name, item.header);
        helper.c(R.id.tv_grant, item.isMore());
        helper.c(R.id.tv_grant);
        helper.a(R.id.tv_site, item.getPlayArr())
                .a(R.id.tv_week, item.getShowWeekly())
                .a(R.id.tv_time, item.getTime());

    }

    @Override
    protected void a(com.chad.library.adapter.base.BaseViewHolder helper, com.chad.library.adapter.base.entity.SectionEntity item) {
        convertSection(helper, (SiteFixSection) item);
    }

    /**
     * 用户条目的绑定
     */
    protected void convertUser(com.chad.library.adapter.base.BaseViewHolder helper, SiteFixSection item) {
        // A null member throws on the first getter below.
        GrantUser member = item.t;

        helper.a(R.id.tv_name, member.getUserName())
                .a(R.id.tv_nameinfo, member.getPhone())
                .c(R.id.tv_grant);


    }

}
