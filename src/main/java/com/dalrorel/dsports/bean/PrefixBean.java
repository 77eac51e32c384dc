/*
 * Holds one entry made of name, starttime, endtime and posid, all strings. The only constructor
 * takes them in the order name, starttime, endtime, posid, which differs from the order the fields
 * are declared in, so callers must follow that parameter sequence.
 */
package com.dalrorel.dsports.bean;

public class PrefixBean {

    private String endtime;
    private String name;
    private String posid;
    private String starttime;

    /**
     * Declaring this constructor removes the implicit no-arg one, so every instance must be built
     * with all four values, although any of them may be null.
     */
    public PrefixBean(String name, String starttime, String endtime, String posid) {
        this.name = name;
        this.starttime = starttime;
        this.endtime = endtime;
        this.posid = posid;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getName() {
        return name;
    }

    public String getPosid() {
        return posid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosid(String posid) {
        this.posid = posid;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }
}
