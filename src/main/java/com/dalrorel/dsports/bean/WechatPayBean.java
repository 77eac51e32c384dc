package com.dalrorel.dsports.bean;

public class WechatPayBean {
}
