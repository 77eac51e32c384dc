/*
 * Pairs an order id with a version string; both stay null until their setters run.
 */
package com.dalrorel.dsports.bean;

public class IdRequest {
    private String orderId;
    private String version;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
