/*
 * A single shared instance sends alias requests to JPush and matches its asynchronous answers by
 * sequence number. setAlias bumps the static counter, stores a DelayedTagAlias under it and calls
 * JPush; each result callback removes that entry. A failed answer goes to retryLater, which posts
 * the stored request to the handler with what 1 for an alias or 2 for a mobile number. The
 * ObjDataView callbacks only log.
 */
package com.dalrorel.dsports.jpush;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;

import com.dalrorel.dsports.bean.ObjModeBean;
import com.dalrorel.dsports.util.LocalSettings;
import com.dalrorel.dsports.view.ObjDataView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

/**
 * Sets the push alias (the member id) and keeps each request under its sequence number until
 * JPush answers. A timed-out or busy request is retried a minute later through TagAliasHandler;
 * a set alias is remembered as "ALIS" in LocalSettings.
 */
public class JPushManager implements ObjDataView {
    /**
     * Static and bumped before each use, so the first request uses sequence 2.
     */
    static int sequence = 1;
    private static JPushManager instance;
    /**
     * The application context, so holding it does not keep an activity alive.
     */
    Context appContext;
    /**
     * Maps sequence to request; entries are removed when the matching answer arrives.
     */
    final SparseArray<Object> pendingRequests = new SparseArray<>();
    /**
     * Receives the delayed retry messages posted by retryLater.
     */
    private final Handler handler = new TagAliasHandler(this);

    /**
     * An alias request waiting for its answer or its retry.
     */
    public static class DelayedTagAlias {
        final String alias;

        public DelayedTagAlias(String alias) {
            this.alias = alias;
        }
    }

    /**
     * Created lazily on the first call and reused afterwards.
     */
    public static JPushManager getInstance() {
        if (instance == null) {
            instance = new JPushManager();
        }
        return instance;
    }

    public void setAlias(Context context, String alias) {
        appContext = context.getApplicationContext();
        // Incrementing before the put keeps the stored key and the sequence sent to JPush equal,
        // e.g. 2 for both, so the answer finds its request.
        sequence++;
        DelayedTagAlias request = new DelayedTagAlias(alias);
        pendingRequests.put(sequence, request);
        handleAction(appContext, sequence, request);
    }

    void handleAction(Context context, int seq, DelayedTagAlias request) {
        JPushInterface.setAlias(context, seq, request.alias);
    }

    /**
     * Passes the caller's sequence and mobile number straight to JPush.
     */
    void setMobileNumber(Context context, int seq, String mobile) {
        JPushInterface.setMobileNumber(context, seq, mobile);
    }

    /**
     * 6002 is a timeout and 6014 a busy server: worth asking again.
     */
    private boolean retryLater(JPushMessage message, int what) {
        // Looked up before removal, since after remove the lookup would return null.
        Object request = pendingRequests.get(message.getSequence());
        pendingRequests.remove(message.getSequence());
        int code = message.getErrorCode();
        // Only a found request with code 6002 or 6014 is retried; any other code, or an unknown
        // sequence, returns false.
        if (request != null && (code == 6002 || code == 6014)) {
            // what tells the handler which operation to retry, and the request rides along as the
            // message object; 60 * 1000 ms is one minute.
            handler.sendMessageDelayed(handler.obtainMessage(what, request), 60 * 1000);
            return true;
        }
        return false;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        // Code 0 means success, and the returned alias is saved under "ALIS".
        if (message.getErrorCode() == 0) {
            LocalSettings.putValue(context, "ALIS", message.getAlias());
        } else if (!retryLater(message, 1)) {
            Log.w("JIGUANG-TagAliasHelper", "alias failed, code " + message.getErrorCode());
        }
        // Clears the entry on the success path; on failure it is already gone, and removing an
        // absent key does nothing.
        pendingRequests.remove(message.getSequence());
    }

    /**
     * Tag answers just drop their entry.
     */
    public void onTagOperatorResult(Context context, JPushMessage message) {
        pendingRequests.remove(message.getSequence());
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        pendingRequests.remove(message.getSequence());
    }

    /**
     * A failure goes to retryLater under what 2; success only clears the entry.
     */
    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
        if (message.getErrorCode() != 0) {
            retryLater(message, 2);
        }
        pendingRequests.remove(message.getSequence());
    }

    /**
     * Data pushed through ObjDataView is ignored.
     */
    @Override
    public void showData(ObjModeBean data) {
    }

    @Override
    public void loadDataOKWithCode(int type, ObjModeBean data) {
        // Only logs which request type answered.
        Log.i("JIGUANG-TagAliasHelper", "request " + type + " answered");
    }

    @Override
    public void loadDataFailureWithCode(int type, String msg) {
        Log.w("JIGUANG-TagAliasHelper", "request failed: " + msg);
    }
}
