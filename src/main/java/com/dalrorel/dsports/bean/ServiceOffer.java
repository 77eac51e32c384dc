package com.dalrorel.dsports.bean;

/**
 * A service or order type offered for choice: its type code and its label.
 */
public class ServiceOffer {
    private String type;
    private String name;

    public ServiceOffer(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
