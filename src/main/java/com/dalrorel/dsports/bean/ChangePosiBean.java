/*
 * Wraps one list of ChangeSiteList position entries. The getter returns the stored list itself,
 * which is null until setPlay_positions runs.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

//转场管理-修改位置-场次信息
public class ChangePosiBean {

    private List<ChangeSiteList> play_positions;

    public List<ChangeSiteList> getPlay_positions() {
        return play_positions;
    }

    public void setPlay_positions(List<ChangeSiteList> play_positions) {
        this.play_positions = play_positions;
    }
}
