/*
 * Holds one path_file string, null until it is set.
 */
package com.dalrorel.dsports.bean;

public class ImageBean {
    private String path_file;

    public String getPath_file() {
        return path_file;
    }

    public void setPath_file(String path_file) {
        this.path_file = path_file;
    }
}
