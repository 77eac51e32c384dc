/*
 * Stores consume_date and sort as two strings with no parsing or checks; both are null until their
 * setters run.
 */
package com.dalrorel.dsports.bean;

/**
 * 功能：会员卡使用记录
 */
public class CardUseInfo {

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
