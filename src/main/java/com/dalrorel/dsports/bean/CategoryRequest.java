/*
 * Holds the parameters of a category request: an objectId string, an int type and a version
 * string.
 */
package com.dalrorel.dsports.bean;

public class CategoryRequest {

    private String objectId;
    private int type;
    private String version;

    public String getObjectId() {
        return objectId;
    }

    public int getType() {
        return type;
    }

    public String getVersion() {
        return version;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Every new request starts with version "2.0" until setVersion replaces it.
     */
    public CategoryRequest() {
        this.version = "2.0";
    }
}
