/*
 * Groups a list of CardConsumption records with three summary amounts kept as strings. The List
 * reference is stored and returned as given, so callers share it with this bean, and it stays null
 * until setList is called.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class CardListConsumption {

    private String back_amount;
    private List<CardConsumption> list;
    private String payamount;
    private String re_amount;

    public String getBack_amount() {
        return back_amount;
    }

    public List<CardConsumption> getList() {
        return list;
    }

    public String getPayamount() {
        return payamount;
    }

    public String getRe_amount() {
        return re_amount;
    }

    public void setBack_amount(String back_amount) {
        this.back_amount = back_amount;
    }

    public void setList(List<CardConsumption> list) {
        this.list = list;
    }

    public void setPayamount(String payamount) {
        this.payamount = payamount;
    }

    public void setRe_amount(String re_amount) {
        this.re_amount = re_amount;
    }
}
