/*
 * Holds a list of SaleGoodsBean items, storing whatever list reference the setter is given.
 */
package com.dalrorel.dsports.bean.shopcart;

import com.dalrorel.dsports.bean.SaleGoodsBean;

import java.util.List;

public class ShopCartBean {
    private List<SaleGoodsBean> list;

    public List<SaleGoodsBean> getList() {
        return list;
    }

    public void setList(List<SaleGoodsBean> list) {
        this.list = list;
    }
}
