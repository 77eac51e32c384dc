/*
 * Wraps one list of ThirdServerBean entries, which is null until setServerProList is called.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class ThirdServerList {

    private List<ThirdServerBean> serverProList;

    public List<ThirdServerBean> getServerProList() {
        return serverProList;
    }

    public void setServerProList(List<ThirdServerBean> serverProList) {
        this.serverProList = serverProList;
    }
}
