/*
 * Pairs a list of categories with a flat list of simple venue items; each list is set and read by
 * reference, with no copying.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class VenuenCategoryList {
    private List<VenuenCategory> venuenCategoryList;
    private List<VenueSimpleItem> venueSimpleItemList;

    /**
     * The accessors are named VenueSimpleList rather than after the field venueSimpleItemList.
     */
    public List<VenueSimpleItem> getVenueSimpleList() {
        return venueSimpleItemList;
    }

    public void setVenueSimpleList(List<VenueSimpleItem> venueSimpleItemList) {
        this.venueSimpleItemList = venueSimpleItemList;
    }

    public List<VenuenCategory> getVenuenCategoryList() {
        return venuenCategoryList;
    }

    public void setVenuenCategoryList(List<VenuenCategory> venuenCategoryList) {
        this.venuenCategoryList = venuenCategoryList;
    }
}
