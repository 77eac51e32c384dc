/*
 * Groups two lists that travel together, cardList of CardSale items and packagelist of ComboBean
 * items; both stay null until set, and the setters store the caller's list reference without
 * copying it.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class PreChargeCardBean {


    private List<CardSale> cardList;

    private List<ComboBean> packagelist;

    public List<CardSale> getCardList() {
        return cardList;
    }

    public List<ComboBean> getPackagelist() {
        return packagelist;
    }

    public void setCardList(List<CardSale> cardList) {
        this.cardList = cardList;
    }

    public void setPackagelist(List<ComboBean> packagelist) {
        this.packagelist = packagelist;
    }
}
