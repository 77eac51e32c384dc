/*
 * One order line: name and price as strings, quantity as an int.
 */
package com.dalrorel.dsports.bean;

/**
 * One goods line of an order.
 */
public class GoodOrderBean {
    private String name;
    private String price;
    /**
     * Defaults to 0 when never set.
     */
    private int count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
