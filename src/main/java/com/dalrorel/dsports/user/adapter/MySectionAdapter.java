/*
 * Shows cards as section headers with the users granted each card as rows, using
 * BaseSectionQuickAdapter with MySection entries. Headers show name, time, balance and card art,
 * and rows show a user's name and phone. Both wire tv_grant to the adapter's child-click listener.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dalrorel.dsports.bean.GrantUser;
import com.dalrorel.dsports.bean.MySection;
import com.dalrorel.dsports.util.FrescoImageUtils;

import java.util.List;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

public class MySectionAdapter extends BaseSectionQuickAdapter {


    public MySectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    // Binds a row inside a section
    @Override
    protected void convert(BaseViewHolder grantHolder, Object t) {
        bindName(grantHolder, (MySection) t);
    }


    protected void bindHeader(BaseViewHolder helper, MySection item) {
        helper.setText(R.id.tv_name, item.header);
        // The grant button is visible only when isMore is true, but its click is registered either
        // way.
        helper.setVisible(R.id.tv_grant, item.isMore());
        helper.addOnClickListener(R.id.tv_grant);
        helper.setText(R.id.tv_tip, item.getTime());
        // The balance text is shown as stored, without number formatting.
        helper.setText(R.id.tv_remain, item.getBlance());
        SimpleDraweeView logo = (SimpleDraweeView) helper.getView(R.id.shop_logo);
        // headId must not be null, since equals is called on it; "0" picks one_card art and
        // anything else single_card.
        if (item.headId.equals("0")) {
            FrescoImageUtils.displayResourceProgressiveImage(logo, R.drawable.one_card);
        } else {
            FrescoImageUtils.displayResourceProgressiveImage(logo, R.drawable.single_card);
        }
    }

    // Binds a section header
    @Override
    protected void convertHead(BaseViewHolder grantHolder, SectionEntity t) {
        bindHeader(grantHolder, (MySection) t);
    }

    protected void bindName(BaseViewHolder helper, MySection section) {
        // Rows read the GrantUser wrapped by their section.
        GrantUser item = section.t;
        helper.setText(R.id.tv_name, item.getUserName()).setText(R.id.tv_nameinfo, item.getPhone()).addOnClickListener(R.id.tv_grant);
    }


}
