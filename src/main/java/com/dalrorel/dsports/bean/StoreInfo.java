/*
 * Holds one store's details as Strings: address, bank address, discount, logo, merid, mobile and
 * name. Every field starts null and is changed only by its setter.
 */
package com.dalrorel.dsports.bean;

public class StoreInfo {

    private String address;
    private String bank_address;
    /**
     * discount is kept as text. The class does not parse it or apply it to any amount.
     */
    private String discount;
    private String logo;
    private String merid;
    private String mobile;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getBank_address() {
        return bank_address;
    }

    public String getDiscount() {
        return discount;
    }

    public String getLogo() {
        return logo;
    }

    public String getMerid() {
        return merid;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBank_address(String bank_address) {
        this.bank_address = bank_address;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMerid(String merid) {
        this.merid = merid;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }
}
