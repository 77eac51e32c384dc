/*
 * Holds one coach session with the venue where it takes place; every field, price and is_addr_pay
 * included, is a string, so any numeric or flag meaning is left to the code that reads it.
 */
package com.dalrorel.dsports.bean;

/**
 * A bookable coach session at one venue.
 */
public class CoachBookBean {
    /**
     * coa_id and coprcoid are kept as two separate strings and are not checked against each other
     * here.
     */
    private String coa_id;
    private String coprcoid;
    private String name;
    /**
     * Price is text, not a number, so totals must be parsed by the caller.
     */
    private String price;
    private String remark;
    /**
     * The three site fields describe the venue of this session and are set independently, so they
     * can disagree.
     */
    private String site_id;
    private String site_name;
    private String site_address;
    /**
     * A string flag; this class gives its values no meaning.
     */
    private String is_addr_pay;

    public String getCoa_id() {
        return coa_id;
    }

    public void setCoa_id(String coa_id) {
        this.coa_id = coa_id;
    }

    public String getCoprcoid() {
        return coprcoid;
    }

    public void setCoprcoid(String coprcoid) {
        this.coprcoid = coprcoid;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSite_id() {
        return site_id;
    }

    public void setSite_id(String site_id) {
        this.site_id = site_id;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    public String getIs_addr_pay() {
        return is_addr_pay;
    }

    public void setIs_addr_pay(String is_addr_pay) {
        this.is_addr_pay = is_addr_pay;
    }
}
