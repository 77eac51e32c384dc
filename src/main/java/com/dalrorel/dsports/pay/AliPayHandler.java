/*
 * Receives the message that AliPayRunnable posts from its worker thread, reads the Alipay result
 * map through PayResult, turns its status into the integer code described on AliPayCallback and
 * hands that code to the callback. The constructor calls the no-argument Handler constructor, so
 * messages are processed on the looper of the thread that created the owning AliPayManager.
 */
package com.dalrorel.dsports.pay;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.dalrorel.dsports.bean.PayResult;

import java.util.Map;

 class AliPayHandler extends Handler {

    final AliPayManager outer;
    final AliPayManager.AliPayCallback callback;

    AliPayHandler(AliPayManager manager, AliPayManager.AliPayCallback callback) {
        this.outer = manager;
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what == 1 is acted on, the value AliPayRunnable sends and AliPayManager keeps as
        // SDK_PAY_FLAG; any other message is dropped without a callback.
        switch (msg.what) {
            case 1: {
                // The cast is unchecked because msg.obj is typed Object; it holds the map that
                // PayTask.payV2 returned.
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // “9000”、“8000” -> 0，“6001” -> -2，其余 -> -1
                int tmp = -1;//支付失败
                if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")) {
                    tmp = 0;//支付成功
                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        tmp = -2;//支付取消
                    } else {
                        tmp = -1;//支付失败
                    }
                }

                // The callback runs once for each handled message, on this handler's thread.
                callback.onAliPayResult(tmp);
                break;
            }
            default:
                break;
        }
    }
}
