package com.dalrorel.dsports.user;

import android.view.View;

import com.dalrorel.dsports.bean.LogoutEvent;
import com.dalrorel.dsports.bean.SignInfo;

import org.greenrobot.eventbus.EventBus;
import org.litepal.crud.DataSupport;

/**
 * Confirms the logout: the stored sign-in is deleted and a LogoutEvent tells the screens.
 */
class LogoutClickListener implements View.OnClickListener {
    final SetActivity activity;

    LogoutClickListener(SetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DataSupport.deleteAll(SignInfo.class);
        LogoutEvent event = new LogoutEvent();
        event.setLogout(true);
        EventBus.getDefault().post(event);
    }
}
