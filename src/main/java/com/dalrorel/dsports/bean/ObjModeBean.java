package com.dalrorel.dsports.bean;

/**
 * The server's reply envelope, {"code", "msg", "data"}. code "0" means success; data is the payload,
 * typed by the call that asked for it.
 */
public class ObjModeBean<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * The same payload as getData.
     */
    public T getObjbean() {
        return data;
    }
}
