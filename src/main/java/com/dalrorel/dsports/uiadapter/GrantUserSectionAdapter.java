package com.dalrorel.dsports.uiadapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.MySection;

import java.util.List;

import e.d.a.a.a.c.d_2;
import e.d.a.a.a.i_2;
import e.d.a.a.a.j_2;

/**
 * Normal items and section heads are both MySection and go to separate converters.
 */
public class GrantUserSectionAdapter extends i_2 {
    public GrantUserSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void a(j_2 helper, Object item) {
        convertGrantUser(helper, (MySection) item);
    }

    protected void convertSection(j_2 helper, MySection item) {
        helper.a(R.id.tv_name, item.header);
        helper.c(R.id.tv_grant, item.isMore());
        helper.c(R.id.tv_grant);
        // headId must not be null. "0" marks the all-venues card; its tv_name replaces the header
        // set above, so the header write must come first.
        if (item.headId.equals("0")) {
            helper.a(R.id.tv_type, E.getString(R.string.dscard))
                    .c(R.id.tv_type, R.drawable.bg_orange_btn);
            helper.a(R.id.tv_name, "所有场馆");
        } else {
            helper.a(R.id.tv_type, E.getString(R.string.sitecard))
                    .c(R.id.tv_type, R.drawable.bg_green_btn);
        }
    }

    @Override
    protected void a(j_2 helper, d_2 item) {
        convertSection(helper, (MySection) item);
    }

    protected void convertGrantUser(j_2 helper, MySection item) {
        GrantUser user = item.t;
        helper.a(R.id.tv_name, user.getUserName())
                .a(R.id.tv_nameinfo, user.getPhone())
                .c(R.id.tv_grant);
    }
}
