package com.dalrorel.commonlib.Update;

/**
 * What an update check found: code "0" and the newest version name, with the address of its
 * package when that is newer than the installed one.
 */
public class ObjModeBean {
    private String code;
    private String msg;
    private String versionName;
    private String downloadUrl;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    ObjModeBean(String code, String msg, String versionName, String downloadUrl) {
        this.code = code;
        this.msg = msg;
        this.versionName = versionName;
        this.downloadUrl = downloadUrl;
    }
}
