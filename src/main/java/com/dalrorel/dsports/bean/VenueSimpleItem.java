/*
 * A short venue entry with id, name, cover picture, address, phone, an is_shop int and a more
 * flag. VenueBean lists these as sub-sites, and VenuenCategory and VenuenCategoryList hold lists
 * of them.
 */
package com.dalrorel.dsports.bean;

public class VenueSimpleItem {
    private String site_id;
    private String site_name;
    private String contentpic;
    private String site_address;
    private String site_phone;
    /**
     * An int that is 0 until set; the class gives no meaning to other values.
     */
    private int is_shop;
    private boolean isMore; //是否更多

    public int getIs_shop() {
        return is_shop;
    }

    public void setIs_shop(int is_shop) {
        this.is_shop = is_shop;
    }

    public String getSite_phone() {
        return site_phone;
    }

    public void setSite_phone(String site_phone) {
        this.site_phone = site_phone;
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

    public String getContentpic() {
        return contentpic;
    }

    public void setContentpic(String contentpic) {
        this.contentpic = contentpic;
    }

    public String getSite_address() {
        return site_address;
    }

    public void setSite_address(String site_address) {
        this.site_address = site_address;
    }

    /**
     * The boolean accessor pair is isMore/setMore, so by bean naming the property is more; it is
     * false until set.
     */
    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
