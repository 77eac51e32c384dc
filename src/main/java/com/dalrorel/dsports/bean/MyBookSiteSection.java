package com.dalrorel.dsports.bean;

public class MyBookSiteSection extends SiteFixSection
{
    private boolean isMore;
    private MyBookSite siteInfo;

    public MyBookSiteSection(boolean isHeader, String header, String title, boolean isMore, MyBookSite siteInfo)
    {
        // SiteFixSection passes title to SectionEntity before header, the reverse of this
        // constructor's own parameter order; the booking's court, weekday and time fill its row.
        super(isHeader, header, title, isMore, siteInfo.getShowWeekly(), siteInfo.getPlayArr(), siteInfo.getTime());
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
