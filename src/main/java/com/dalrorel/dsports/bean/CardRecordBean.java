/*
 * Holds consume_date and sort as plain strings with no parsing; both stay null until their setters
 * run.
 */
package com.dalrorel.dsports.bean;

public class CardRecordBean {

    private String consume_date;
    private String sort;

    public String getConsume_date() {
        return consume_date;
    }

    public String getSort() {
        return sort;
    }

    public void setConsume_date(String consume_date) {
        this.consume_date = consume_date;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
