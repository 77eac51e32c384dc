/*
 * Groups the balance entries and card entries of one result as two lists; either one stays null
 * until its setter is called.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class AllcardBean {
    private List<BalancelistBean> balancelist;
    private List<CardlistBean> cardList;

    public List<BalancelistBean> getBalancelist() {
        return balancelist;
    }

    public void setBalancelist(List<BalancelistBean> balancelist) {
        this.balancelist = balancelist;
    }

    public List<CardlistBean> getCardList() {
        return cardList;
    }

    public void setCardList(List<CardlistBean> cardList) {
        this.cardList = cardList;
    }
}
