/*
 * Holds a push payload: an int type that defaults to 0, plus the strings id, alert and ordertype.
 * ordertype is declared below its own accessors but otherwise behaves like the other fields.
 */
package com.dalrorel.dsports.bean;

public class PushBean {
    private int type;
    private String id;
    private String alert;

    public String getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(String ordertype) {
        this.ordertype = ordertype;
    }

    private String ordertype;

    public String getAlert() {
        return alert;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setAlert(String alert) {
        this.alert = alert;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
