/*
 * Shows sites grouped under headers with BaseSectionQuickAdapter: header rows get the section's
 * header text and other rows the site name of the item each section wraps. Both callbacks cast to
 * CardVeSection, so the data list must hold only that type.
 */
package com.dalrorel.dsports.user.adapter;

import com.dasheng.userclient.R;
import com.dalrorel.dsports.bean.CardVeSection;

import java.util.List;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

public class CardSectionAdapter extends BaseSectionQuickAdapter {


    public CardSectionAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    // Binds a row inside a section
    @Override
    protected void convert(BaseViewHolder virtualCardHolder, Object t) {
        bindName(virtualCardHolder, (CardVeSection) t);
    }


    protected void bindHeader(BaseViewHolder helper, CardVeSection item) {
        helper.setText(R.id.tv_title, item.header);
    }

    // Binds a section header
    @Override
    protected void convertHead(BaseViewHolder cardHolder, SectionEntity t) {
        bindHeader(cardHolder, (CardVeSection) t);
    }

    protected void bindName(BaseViewHolder helper, CardVeSection item) {

        helper.setText(R.id.tv_name, item.t.getSite_name());
    }


}
