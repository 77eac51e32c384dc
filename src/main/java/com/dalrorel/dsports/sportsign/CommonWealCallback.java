/*
 * Lets a receiver be handed a CommonWealBean through a single setter.
 */
package com.dalrorel.dsports.sportsign;

import com.dalrorel.dsports.bean.CommonWealBean;

public interface CommonWealCallback {
    void setCommonWeal(CommonWealBean commonWealBean);
}
