package com.dalrorel.dsports.view;

import com.dalrorel.dsports.bean.ObjModeBean;

/**
 * What a presenter hands its screen: a reply to show, a reply to a numbered request, or a failure.
 * Screens mostly implement it raw, so the replies arrive as plain ObjModeBean.
 */
public interface ObjDataView<T extends ObjModeBean> {
    void showData(T data);

    void loadDataOKWithCode(int type, T data);

    void loadDataFailureWithCode(int type, String msg);
}
