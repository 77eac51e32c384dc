package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Stand-in for JPush's JPushMessageReceiver: receives the answers JPushInterface broadcasts
 * (action JPushInterface.ACTION_RECEIVE_MESSAGE) and passes each one to the matching callback.
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra("kind");
        ArrayList<String> tags = intent.getStringArrayListExtra("tags");
        // No error code is ever passed, so every result reaches the callbacks with code 0, where
        // JPush reports a failed operation with a nonzero code.
        JPushMessage message = new JPushMessage(intent.getIntExtra("sequence", 0), intent.getStringExtra("alias"),
                tags == null ? null : new HashSet<>(tags), intent.getStringExtra("checkTag"),
                intent.getBooleanExtra("bound", false), intent.getStringExtra("mobile"));
        if ("alias".equals(kind)) onAliasOperatorResult(context, message);
        else if ("tags".equals(kind)) onTagOperatorResult(context, message);
        else if ("check".equals(kind)) onCheckTagOperatorResult(context, message);
        else if ("mobile".equals(kind)) onMobileNumberOperatorResult(context, message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
