/*
 * Holds one row of an order list as plain fields with getters and setters that store and return
 * values unchanged. Several accessors use names other than their fields: getName and setName work
 * on orderTitile, and getOrderNo and setOrderNo work on orderNumber.
 */
package com.dalrorel.dsports.bean;

public class OrderItemBean
{
    private String amount;
    /**
     * A float, unlike the String amount beside it, so the two need different handling when
     * combined; it reads 0.0 until set.
     */
    private float coupon;
    private String createdOn;
    private int isFromGrant;
    private String objectId;
    private String orderId;
    private String orderNumber;
    private String orderTitile;
    private int orderType;
    private int source;
    /**
     * Kept as a String here, although OrderDetailBean stores status as an int.
     */
    private String status;

    public String getAmount()
    {
        return amount;
    }

    public float getCoupon()
    {
        return coupon;
    }

    public String getCreatedOn()
    {
        return createdOn;
    }

    public int getIsFromGrant()
    {
        return isFromGrant;
    }

    /**
     * Returns orderTitile, so the name shown for an order is its title field.
     */
    public String getName()
    {
        return orderTitile;
    }

    public String getObjectId()
    {
        return objectId;
    }

    public String getOrderId()
    {
        return orderId;
    }

    /**
     * Returns orderNumber; orderId is a separate field with its own accessors.
     */
    public String getOrderNo()
    {
        return orderNumber;
    }

    public int getOrderType()
    {
        return orderType;
    }

    public int getSource()
    {
        return source;
    }

    public String getStatus()
    {
        return status;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public void setCoupon(float coupon)
    {
        this.coupon = coupon;
    }

    public void setCreatedOn(String createdOn)
    {
        this.createdOn = createdOn;
    }

    public void setIsFromGrant(int isFromGrant)
    {
        this.isFromGrant = isFromGrant;
    }

    public void setName(String orderTitile)
    {
        this.orderTitile = orderTitile;
    }

    public void setObjectId(String objectId)
    {
        this.objectId = objectId;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    public void setOrderType(int orderType)
    {
        this.orderType = orderType;
    }

    public void setSource(int source)
    {
        this.source = source;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}
