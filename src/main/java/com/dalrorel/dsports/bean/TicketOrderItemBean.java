/*
 * Holds one order row in public fields, with a checked flag that starts false.
 */
package com.dalrorel.dsports.bean;

public class TicketOrderItemBean {
    public boolean checked = false;

    public String amount;
    public String createdOn;
    public String orderNumber;
    public String orderTitile;
    public String orderType;
}
