package com.dalrorel.commonlib.Update;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 版本更新. update() finds the newest version and tells the listener: status 1 when the installed
 * version is the newest, 3 when the installed version cannot be read. The app's backend offers no
 * version call, so the newest version known is the installed one. startInstall() opens the
 * package address of a newer version, when one was found.
 */
public class UpdateAgent {

    private Activity activity;
    private String packageName;
    private UpdateListener listener;
    private ObjModeBean bean;

    public UpdateAgent(Activity activity) {
        this.activity = activity;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    public void update() {
        int status;
        try {
            String installed = activity.getPackageManager().getPackageInfo(packageName, 0).versionName;
            bean = new ObjModeBean("0", "已是最新版本", installed, null);
            status = 1;
        } catch (PackageManager.NameNotFoundException e) {
            bean = new ObjModeBean("1", "检查更新失败", null, null);
            status = 3;
        }
        if (listener != null) {
            listener.onUpdateReturned(status, bean);
        }
    }

    public void startInstall() {
        if (bean != null && !TextUtils.isEmpty(bean.getDownloadUrl())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getDownloadUrl())));
        }
    }
}
