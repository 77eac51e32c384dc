/*
 * Share targets that content, grid items and callback results are tagged with.
 */
package com.dalrorel.dsports.share;

/**
 * 分享平台
 */

public enum Platform {
    QQ,
    QZONE,
    WEIXIN,
    CIRCLE,
    WEIBO
}
