/*
 * Top level of a goods listing: the site_name and posi_name labels plus goodsList, one
 * SaleCategoryGoods per category, each of which holds its own SaleGoodsBean list. All fields are
 * null until set.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class SaleSiteGoodsResult {


    private List<SaleCategoryGoods> goodsList;
    private String posi_name;
    private String site_name;

    public List<SaleCategoryGoods> getGoodsList() {
        return goodsList;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public String getSite_name() {
        return site_name;
    }

    public void setGoodsList(List<SaleCategoryGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public void setPosi_name(String posi_name) {
        this.posi_name = posi_name;
    }

    public void setSite_name(String site_name) {
        this.site_name = site_name;
    }
}
