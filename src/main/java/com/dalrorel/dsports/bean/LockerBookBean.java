/*
 * Groups lockers by floor: a floor label and the status entries of the lockers on it.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class LockerBookBean {

    private String floor;
    private List<LockerStatusBean> ListLocker;

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    /**
     * getListPlayDetails/setListPlayDetails read and write the ListLocker field.
     */
    public List<LockerStatusBean> getListPlayDetails() {
        return ListLocker;
    }

    public void setListPlayDetails(List<LockerStatusBean> ListLocker) {
        this.ListLocker = ListLocker;
    }
}
