/*
 * Holds one ticket line as plain strings, set and read through accessors, with no checks or
 * derived values.
 */
package com.dalrorel.dsports.bean;

/**
 * One ticket line of a ticket order.
 */
public class BuyTicketBean {
    private String posId;
    private String name;
    private String beginTime;
    private String endTime;
    /**
     * Unlike the int length in BookVenueInfo, timeLength is a string here.
     */
    private String timeLength;
    private String price;
    /**
     * ticket_count is a string too, so a caller must parse it before multiplying by price, which
     * is also a string.
     */
    private String ticket_count;

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTimeLength() {
        return timeLength;
    }

    public void setTimeLength(String timeLength) {
        this.timeLength = timeLength;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTicket_count() {
        return ticket_count;
    }

    public void setTicket_count(String ticket_count) {
        this.ticket_count = ticket_count;
    }
}
