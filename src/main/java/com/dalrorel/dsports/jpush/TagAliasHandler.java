/*
 * Replays delayed push requests sent to it as messages: what 1 carries a DelayedTagAlias, and what
 * 2 carries a mobile number string. Each retry increments the shared static JPushManager.sequence
 * and records the request in the helper's pendingRequests under the new value. It then reissues
 * the request through the helper with that same number and the stored application context.
 */
package com.dalrorel.dsports.jpush;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class TagAliasHandler extends Handler {
    final JPushManager helper;

    TagAliasHandler(JPushManager helper) {
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what value are ignored.
        switch (msg.what) {
            // retry a delayed tag/alias operation
            case 1:
                if (msg.obj != null && msg.obj instanceof JPushManager.DelayedTagAlias) {
                    Log.i("JIGUANG-TagAliasHelper", "on delay time");
                    // Incrementing first gives the retry a sequence different from the one it was
                    // first sent with, and the map entry is written before the request goes out.
                    JPushManager.sequence++;
                    JPushManager.DelayedTagAlias delayedTagAlias = (JPushManager.DelayedTagAlias) msg.obj;
                    helper.pendingRequests.put(JPushManager.sequence, delayedTagAlias);
                    if (helper.appContext != null) {
                        helper.handleAction(helper.appContext, JPushManager.sequence, delayedTagAlias);
                    } else {
                        // With no context, the entry stays in pendingRequests but no request is
                        // made.
                        Log.e("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
                    }
                } else {
                    Log.w("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
                }
                break;

            // retry setting the mobile number
            case 2:
                if (msg.obj != null && msg.obj instanceof String) {
                    Log.i("JIGUANG-TagAliasHelper", "retry set mobile number");
                    JPushManager.sequence++;
                    String mobileNum = (String) msg.obj;
                    helper.pendingRequests.put(JPushManager.sequence, mobileNum);
                    if (helper.appContext != null) {
                        helper.setMobileNumber(helper.appContext, JPushManager.sequence, mobileNum);
                    } else {
                        Log.e("JIGUANG-TagAliasHelper", "#unexcepted - context was null");
                    }
                } else {
                    Log.w("JIGUANG-TagAliasHelper", "#unexcepted - msg obj was incorrect");
                }
                break;
        }
    }
}
