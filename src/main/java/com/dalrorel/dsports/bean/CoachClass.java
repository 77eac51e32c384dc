package com.dalrorel.dsports.bean;

/**
 * A row of the coach page list: type -1 is a venue title, 0 a bookable session, 1 a course.
 */
public class CoachClass extends CoachCourseBean {
    private int type;
    private String coprcoid;
    private String latitude;
    private String longitude;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoprcoid() {
        return coprcoid;
    }

    public void setCoprcoid(String coprcoid) {
        this.coprcoid = coprcoid;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
}
