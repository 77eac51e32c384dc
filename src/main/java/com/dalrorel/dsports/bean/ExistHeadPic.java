/*
 * Wraps one int flag telling whether a venue head picture exists; an unset value reads as 0.
 */
package com.dalrorel.dsports.bean;

/**
 * 检查是否存在球场头像的结果Bean
 */
public class ExistHeadPic {
    private int is_exist; //是否存在头像（0不存在、1存在）

    public int getIs_exist() {
        return is_exist;
    }

    public void setIs_exist(int is_exist) {
        this.is_exist = is_exist;
    }
}
