/*
 * Worker-thread body started by AliPayManager.pay: runs the Alipay PayTask for the order string
 * and posts the returned result map to the manager's handler instead of returning it.
 */
package com.dalrorel.dsports.pay;

import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

 class AliPayRunnable implements Runnable {

    final AliPayManager outer;
    final String orderInfo;

    AliPayRunnable(AliPayManager manager, String orderInfo) {
        this.outer = manager;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(outer.activity);
        // The result map is only read on the handler's thread, after the message arrives.
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        // Must equal the case handled in AliPayHandler.handleMessage.
        msg.what = 1;
        msg.obj = result;
        outer.handler.sendMessage(msg);
    }
}
