package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MyBookSiteSection extends SectionEntity<GrantUser>
{
    private boolean isMore;
    private MyBookSite siteInfo;

    public MyBookSiteSection(boolean isHeader, String header, String title, boolean isMore, MyBookSite siteInfo)
    {
        // title is passed to super before header, the reverse of this constructor's own parameter
        // order; keep both sides in step when editing either.
        super(isHeader, title, header);
        this.isMore = isMore;
        this.siteInfo = siteInfo;
    }

    public MyBookSite getSiteInfo()
    {
        return siteInfo;
    }

    public boolean isMore()
    {
        return isMore;
    }

    public void setMore(boolean isMore)
    {
        this.isMore = isMore;
    }

    public void setSiteInfo(MyBookSite siteInfo)
    {
        this.siteInfo = siteInfo;
    }

    public MyBookSiteSection(GrantUser data)
    {
        super(data);
    }
}
