package com.dalrorel.dsports.bean;

/**
 * Posted on the EventBus when an order attempt ends, successful or not.
 */
public class OrderResultEvent {
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
