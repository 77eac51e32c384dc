/*
 * Groups the goods of one category: category_name and gcategoryid identify it, and goodsList holds
 * its SaleGoodsBean entries. count is stored on its own and nothing here ties it to
 * goodsList.size(), so the two can differ. An unset list is null while count is 0.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class SaleCategoryGoods {


    private String category_name;
    private int count;
    private String gcategoryid;
    private List<SaleGoodsBean> goodsList;

    public String getCategory_name() {
        return category_name;
    }

    public int getCount() {
        return count;
    }

    public String getGcategoryid() {
        return gcategoryid;
    }

    public List<SaleGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGcategoryid(String gcategoryid) {
        this.gcategoryid = gcategoryid;
    }

    public void setGoodsList(List<SaleGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
