/*
 * Builds a sectioned list entry of one of two kinds: a header row with text and an isMore flag, or
 * an item row wrapping one SiteItemBean.
 */
package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class CardVeSection extends SectionEntity<SiteItemBean> {

    private boolean isMore;

    public CardVeSection(boolean isHeader, String header, String title, boolean isMore) {
        // Passes title before header to the parent constructor, the reverse of this constructor's
        // own parameter order.
        super(isHeader, title,header);
        this.isMore = isMore;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    public CardVeSection(SiteItemBean siteItemBean) {
        // The item constructor never sets isMore, so it stays false.
        super(siteItemBean);
    }
}
