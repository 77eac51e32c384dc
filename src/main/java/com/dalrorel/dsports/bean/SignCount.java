/*
 * Holds two int counters, signCount and signTimes, which both start at 0 and change only through
 * their setters.
 */
package com.dalrorel.dsports.bean;

public class SignCount {

    private int signCount;
    private int signTimes;

    public int getSignCount() {
        return signCount;
    }

    public int getSignTimes() {
        return signTimes;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public void setSignTimes(int signTimes) {
        this.signTimes = signTimes;
    }
}
