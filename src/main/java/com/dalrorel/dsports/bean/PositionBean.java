/*
 * Holds a posi_id and posi_name entry with a coach id, a category id, begin and end times, and a
 * nested list of PositionDetailBean entries. All values pass through plain getters and setters
 * unchanged.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class PositionBean
{
    /**
     * Begin and end times are plain strings, so any ordering or duration check needs parsing by
     * the caller.
     */
    private String begintime;
    private String coa_id;
    private String endtime;
    private String gcategoryid;
    /**
     * The field keeps the capitalised name ListPlayPreDet; it is null until setListPlayPreDet runs
     * and is shared by reference with the caller.
     */
    private List<PositionDetailBean> ListPlayPreDet;
    private String posi_id;
    private String posi_name;

    public String getBegintime()
    {
        return begintime;
    }

    public String getCoa_id()
    {
        return coa_id;
    }

    public String getEndtime()
    {
        return endtime;
    }

    public String getGcategoryid()
    {
        return gcategoryid;
    }

    public List<PositionDetailBean> getListPlayPreDet()
    {
        return ListPlayPreDet;
    }

    public String getPosi_id()
    {
        return posi_id;
    }

    public String getPosi_name()
    {
        return posi_name;
    }

    public void setBegintime(String begintime)
    {
        this.begintime = begintime;
    }

    public void setCoa_id(String coa_id)
    {
        this.coa_id = coa_id;
    }

    public void setEndtime(String endtime)
    {
        this.endtime = endtime;
    }

    public void setGcategoryid(String gcategoryid)
    {
        this.gcategoryid = gcategoryid;
    }

    public void setListPlayPreDet(List<PositionDetailBean> ListPlayPreDet)
    {
        this.ListPlayPreDet = ListPlayPreDet;
    }

    public void setPosi_id(String posi_id)
    {
        this.posi_id = posi_id;
    }

    public void setPosi_name(String posi_name)
    {
        this.posi_name = posi_name;
    }
}
