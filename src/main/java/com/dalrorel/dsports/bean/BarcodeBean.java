/*
 * Holds one barcode string, null until setBarcode runs.
 */
package com.dalrorel.dsports.bean;

public class BarcodeBean {
    private String barcode;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }
}
