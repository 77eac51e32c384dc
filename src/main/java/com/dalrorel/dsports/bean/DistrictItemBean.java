/*
 * Recursive tree node: each province, city or district holds its child nodes in Items.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class DistrictItemBean {
    public String name; // 省、市、区名字
    public List<DistrictItemBean> Items; // 存放市与区，但省内不存放市

}
