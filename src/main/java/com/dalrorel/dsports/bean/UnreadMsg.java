/*
 * Holds one count, 0 until it is set.
 */
package com.dalrorel.dsports.bean;

public class UnreadMsg {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
