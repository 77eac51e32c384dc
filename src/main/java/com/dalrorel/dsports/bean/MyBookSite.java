/*
 * Holds one booked site entry as plain fields with matching getters and setters, all text except
 * the list of granted users. MyBookSiteSection reads showWeekly, playArr and time from it and
 * passes them to SiteFixSection when building a section row.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class MyBookSite
{
    /**
     * The field name is capitalised and reached through getBalance and setBalance; the setter's
     * parameter has the same name, so this.Balance is needed to reach the field.
     */
    private String Balance;
    /**
     * Stored and returned by reference with no copy, so changes to the list made elsewhere show
     * through this bean; null until set.
     */
    private List<GrantUser> granterList;
    private String objectid;
    private String playArr;
    private String price;
    private String showWeekly;
    private String site_id;
    private String site_name;
    private String time;

    public String getBalance()
    {
        return Balance;
    }

    public List<GrantUser> getGranterList()
    {
        return granterList;
    }

    public String getObjectid()
    {
        return objectid;
    }

    public String getPlayArr()
    {
        return playArr;
    }

    public String getPrice()
    {
        return price;
    }

    public String getShowWeekly()
    {
        return showWeekly;
    }

    public String getSite_id()
    {
        return site_id;
    }

    public String getSite_name()
    {
        return site_name;
    }

    public String getTime()
    {
        return time;
    }

    public void setBalance(String Balance)
    {
        this.Balance = Balance;
    }

    public void setGranterList(List<GrantUser> granterList)
    {
        this.granterList = granterList;
    }

    public void setObjectid(String objectid)
    {
        this.objectid = objectid;
    }

    public void setPlayArr(String playArr)
    {
        this.playArr = playArr;
    }

    public void setPrice(String price)
    {
        this.price = price;
    }

    public void setShowWeekly(String showWeekly)
    {
        this.showWeekly = showWeekly;
    }

    public void setSite_id(String site_id)
    {
        this.site_id = site_id;
    }

    public void setSite_name(String site_name)
    {
        this.site_name = site_name;
    }

    public void setTime(String time)
    {
        this.time = time;
    }
}
