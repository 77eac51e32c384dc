/*
 * Data holder for an advertisement entry: id strings, a logo string, a type and signInfo, each
 * with a plain setter and getter and no checks. gcategoryid is a primitive int, so when unset it
 * reads 0, while the String fields read null.
 */
package com.dalrorel.dsports.bean;

public class AdBean {

    private String adid;
    private int gcategoryid;
    private String logo;
    private String objecitd;
    private String signInfo;
    private String type;

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public void setGcategoryid(int gcategoryid) {
        this.gcategoryid = gcategoryid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setObjecitd(String objecitd) {
        this.objecitd = objecitd;
    }

    public void setSignInfo(String signInfo) {
        this.signInfo = signInfo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdid() {
        return adid;
    }

    public int getGcategoryid() {
        return gcategoryid;
    }

    public String getLogo() {
        return logo;
    }

    public String getObjecitd() {
        return objecitd;
    }

    public String getSignInfo() {
        return signInfo;
    }

    public String getType() {
        return type;
    }
}
