package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's PayTask (billing). There is no Alipay here, so a payment is never
 * made: payV2 answers as when the user cancels, resultStatus "6001". Only tests may make it answer
 * paid ("9000"), through the package-private paidForTests below; the app and the launcher never
 * set it.
 */
public class PayTask {

    /** Test-only hook: set by test code (in this package) to make payV2 answer paid. */
    static volatile boolean paidForTests;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Returns resultStatus, result and memo, the keys the Alipay SDK's result has. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paidForTests ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", paidForTests ? "" : "用户取消");
        return result;
    }
}
