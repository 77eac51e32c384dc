/*
 * Copies the server's prepay fields into a WeChat PayReq and sends it to the WeChat app through an
 * IWXAPI created for the given activity.
 */
package com.dalrorel.dsports.pay;

import android.app.Activity;

import com.dalrorel.dsports.PayActivity;
import com.dalrorel.dsports.bean.PayResultEvent;
import com.dalrorel.dsports.bean.WechatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 调起微信支付。结果以 PayResultEvent 经 EventBus 送回支付页面；微信无法调起时即为支付失败。
 */
public class WechatPayTask {
    private final IWXAPI api;

    public WechatPayTask(Activity activity) {
        // The factory gets no app id, so the id is supplied per order when pay registers it.
        api = WXAPIFactory.createWXAPI(activity, null);
    }

    public void pay(WechatPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // Registration uses the order's own appid right before sending, so the request goes out
        // under the id the server returned.
        api.registerApp(bean.getAppid());
        // Only a false return from sendReq is reported here; when it returns true, nothing is
        // posted by this class.
        if (!api.sendReq(req)) {
            PayResultEvent event = new PayResultEvent();
            event.setPayResult(PayActivity.PAY_RESULT_CODE_FAIL);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Delegates straight to pay, with no extra work.
     */
    public void startPay(WechatPayBean bean) {
        pay(bean);
    }
}
