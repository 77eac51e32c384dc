/*
 * Section entry for a sectioned list adapter over GrantUser items: header rows carry a title,
 * header text, a more flag and optionally a balance and time, while item rows wrap one GrantUser.
 */
package com.dalrorel.dsports.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MySection extends SectionEntity<GrantUser>
{
    private String blance;
    private boolean isMore;
    private String time;

    public MySection(boolean isHeader, String header, String title, boolean isMore)
    {
        // Passes title before header to SectionEntity, the reverse of this constructor's own
        // parameter order, so callers must not swap them.
        super(isHeader, title, header);
        this.isMore = isMore;
    }

    public String getBlance()
    {
        return blance;
    }

    public String getTime()
    {
        return time;
    }

    public boolean isMore()
    {
        return isMore;
    }

    public void setBlance(String blance)
    {
        this.blance = blance;
    }

    public void setMore(boolean isMore)
    {
        this.isMore = isMore;
    }

    public void setTime(String time)
    {
        this.time = time;
    }

    public MySection(boolean isHeader, String header, String title, boolean isMore, String blance, String time)
    {
        super(isHeader, title, header);
        this.isMore = isMore;
        this.blance = blance;
        this.time = time;
    }

    public MySection(GrantUser data)
    {
        super(data);
    }
}
