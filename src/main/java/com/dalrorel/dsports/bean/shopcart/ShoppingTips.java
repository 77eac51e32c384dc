/*
 * Carries one shop_tips string through a plain getter and setter.
 */
package com.dalrorel.dsports.bean.shopcart;

public class ShoppingTips {
    private String shop_tips;

    public String getShop_tips() {
        return shop_tips;
    }

    public void setShop_tips(String shop_tips) {
        this.shop_tips = shop_tips;
    }
}
