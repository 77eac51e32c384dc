/*
 * Holds three integer counters, msgcount, newreplycount and nopaycount, with plain accessors; each
 * reads 0 until set, so a bean that was never filled shows all counts as zero.
 */
package com.dalrorel.dsports.bean;

public class PersonInfoBean
{
    private int msgcount;
    private int newreplycount;
    private int nopaycount;

    public int getMsgcount()
    {
        return msgcount;
    }

    public int getNewreplycount()
    {
        return newreplycount;
    }

    public int getNopaycount()
    {
        return nopaycount;
    }

    public void setMsgcount(int msgcount)
    {
        this.msgcount = msgcount;
    }

    public void setNewreplycount(int newreplycount)
    {
        this.newreplycount = newreplycount;
    }

    public void setNopaycount(int nopaycount)
    {
        this.nopaycount = nopaycount;
    }
}
