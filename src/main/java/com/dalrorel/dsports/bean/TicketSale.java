/*
 * Describes one ticket sale entry. It has a name, posId, day, start and end hour strings, a price
 * string, an int count, and set_id and stp_id identifiers. The hours and price are stored as text,
 * and nothing converts or compares them. SiteTickets holds lists of these.
 */
package com.dalrorel.dsports.bean;

public class TicketSale {

    /**
     * count is the only int field here and defaults to 0. The class does not check it against any
     * limit.
     */
    private int count;
    private String day;
    private String end_h;
    private String name;
    private String posId;
    private String price;
    private String set_id;
    private String start_h;
    private String stp_id;

    public int getCount() {
        return count;
    }

    public String getDay() {
        return day;
    }

    public String getEnd_h() {
        return end_h;
    }

    public String getName() {
        return name;
    }

    public String getPosId() {
        return posId;
    }

    public String getPrice() {
        return price;
    }

    public String getSet_id() {
        return set_id;
    }

    public String getStart_h() {
        return start_h;
    }

    public String getStp_id() {
        return stp_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setEnd_h(String end_h) {
        this.end_h = end_h;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSet_id(String set_id) {
        this.set_id = set_id;
    }

    public void setStart_h(String start_h) {
        this.start_h = start_h;
    }

    public void setStp_id(String stp_id) {
        this.stp_id = stp_id;
    }
}
