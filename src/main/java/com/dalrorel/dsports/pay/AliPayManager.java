/*
 * Starts an Alipay payment and reports its outcome through AliPayCallback. pay() runs an
 * AliPayRunnable on a new thread; that runnable reads this object's activity and handler fields,
 * and the handler, built in the constructor, converts the result and calls the callback. The
 * private helpers assemble an order string of key="value" pairs joined by '&', sign content with
 * RsaSigner and give the sign_type fragment.
 */
package com.dalrorel.dsports.pay;

import android.app.Activity;
import android.os.Handler;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class AliPayManager {
    // 商户PID
    public static final String PARTNER = "";
    // 商户收款账号
    public static final String SELLER_ID = "";
    // 商户私钥
    public static final String PRIVATE_KEY = "";

    /**
     * Same value that AliPayRunnable puts in Message.what and AliPayHandler switches on; changing
     * one without the others stops results from reaching the callback.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Package-private so AliPayRunnable can read both fields from the worker thread.
     */
    Activity activity;
    Handler handler;

    public interface AliPayCallback {

        /**
         * 支付宝支付回调
         *
         * @param code 0 成功 -1 失败 -2取消
         */
        void onAliPayResult(int code);

    }

    public AliPayManager(Activity activity, AliPayCallback callback) {
        this.activity = activity;
        // Handler() needs a Looper on the calling thread, so the manager must be constructed on a
        // thread that has one, usually the main thread; the callback later runs there.
        handler = new AliPayHandler(this, callback);
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content 待签名订单信息
     */
    private String sign(String content) {
        // Delegates to RsaSigner with PRIVATE_KEY; the result pairs with the sign_type from
        // getSignType().
        return RsaSigner.sign(content, PRIVATE_KEY);
    }

    /**
     * 在新线程中发起支付宝支付
     *
     * @param orderInfo 订单信息
     */
    public void pay(String orderInfo) {
        // pay() returns at once; each call starts a separate thread, and the outcome arrives later
        // through the handler.
        Runnable payRunnable = new AliPayRunnable(this, orderInfo);

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * create the order info. 创建订单信息
     *
     */
    private String buildOrderInfo(String subject, String body, String price) {
        // 合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER_ID + "\"";

        // 商户订单号
        orderInfo += "&out_trade_no=" + "\"" + generateOutTradeNo() + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url="
                + "\"http://notify.msp.hk/notify.htm\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 未付款交易的超时时间：30分钟
        orderInfo += "&it_b_pay=\"30m\"";

        // 返回页面路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        // Values are concatenated as given, so subject, body and price go into the string exactly
        // as passed.
        return orderInfo;
    }

    /**
     * 生成订单号：时间加随机数，取前15位
     */
    private String generateOutTradeNo() {
        SimpleDateFormat sdf = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String time = sdf.format(new Date());
        String rand = (new Random()).nextInt() + "";
        // Ten time digits plus the first five characters of the random int's text; for example
        // "0312142530" + "1234567890" gives "031214253012345".
        return (time + rand).substring(0, 15);
    }

    /**
     * 获取签名方式
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }
}
