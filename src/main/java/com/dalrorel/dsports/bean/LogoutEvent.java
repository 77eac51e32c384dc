/*
 * Carries one boolean, which is false until setLogout(true) is called.
 */
package com.dalrorel.dsports.bean;

public class LogoutEvent {
    private boolean isLogout;
    public boolean isLogout() {
        return isLogout;
    }
    public void setLogout(boolean isLogout) {
        this.isLogout = isLogout;
    }
}
