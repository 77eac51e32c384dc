/*
 * Holds the ids of a newly created order as strings, all null until set.
 */
package com.dalrorel.dsports.bean;

/**
 * An order the server has just created: its id and number, and the position booked.
 */
public class OrderBean {
    /**
     * orderId and orderNumber are separate values, neither derived from the other here.
     */
    private String orderId;
    private String orderNumber;
    /**
     * posId and name identify the booked position.
     */
    private String posId;
    private String name;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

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
}
