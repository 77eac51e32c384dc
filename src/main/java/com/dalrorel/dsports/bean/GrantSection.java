package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class GrantSection extends SectionEntity<SiteGranterBean> {

    /**
     * Defaults to false, which the single-item constructor relies on.
     */
    private boolean isMore;

    // the two header strings are handed to the parent in swapped order
    public GrantSection(boolean isHeader, String label, String key, boolean isMore) {
        super(isHeader, key, label);
        this.isMore = isMore;
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * Item row wrapping one SiteGranterBean; isMore keeps its default false.
     */
    public GrantSection(SiteGranterBean t) {
        super(t);
    }
}
