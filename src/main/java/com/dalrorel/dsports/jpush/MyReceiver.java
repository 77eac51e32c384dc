/*
 * Handles the push SDK's broadcasts by switching on the intent action. Most actions are only
 * logged, and a custom message goes to handleCustomMessage. For a tapped notification,
 * parseExtraBean reads the JSON extra into a PushBean, the running tasks are checked for
 * MainActivity, and the bean's type picks a screen. If MainActivity is running, that screen opens
 * directly; otherwise SplashActivity gets from=1 plus the type and IDs. describeExtras only builds
 * log text.
 */
package com.dalrorel.dsports.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.dalrorel.dsports.OrderCoachVenueLockerActivity;
import com.dalrorel.dsports.SplashActivity;
import com.dalrorel.dsports.bean.PushBean;
import com.dalrorel.dsports.user.DsMessageActivity;
import com.dalrorel.dsports.user.ReplyListActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "JIGUANG-Example";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// One catch wraps the whole body, so any exception from reading or parsing the extras is
		// logged instead of escaping the receiver.
		try {
			Bundle bundle = intent.getExtras();
			Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + describeExtras(bundle));
			if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
				String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
				Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
	        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
				String message = bundle.getString("cn.jpush.android.MESSAGE");
				Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + message);
				handleCustomMessage(context, bundle);
	        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
        		Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
				int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
				Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
	        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
				PushBean pushBean = parseExtraBean(bundle);
				if (pushBean != null) {
					// The app counts as running if any of at most ten running tasks has
					// MainActivity at its top or base. Because the test uses contains, any class
					// name holding that string also matches.
					boolean isRunning = false;
					ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
					List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(10);
					for (ActivityManager.RunningTaskInfo task : tasks) {
						Log.d(TAG,"[MyReceiver] RunningTaskInfo topActivity = "+task.topActivity+" baseActivity="+task.baseActivity);
						if (task.topActivity.getClassName().contains("com.dalrorel.dsports.MainActivity")
								|| task.baseActivity.getClassName().contains("com.dalrorel.dsports.MainActivity")) {
							isRunning = true;
							break;
						}
					}
					// Stays null for any type other than 12 to 15, so such a notification opens
					// nothing.
					Intent i = null;
					switch (pushBean.getType()) {
						case 15:
							if (isRunning) {
								i = new Intent(context, DsMessageActivity.class);
							} else {
								// When MainActivity is not found, SplashActivity receives from=1
								// and the push type in place of the target screen, together with
								// the IDs that screen needs.
								i = new Intent(context, SplashActivity.class);
								i.putExtra("from", 1);
								i.putExtra("type", pushBean.getType());
							}
							break;
						case 13:
							if (isRunning) {
								i = new Intent(context, ReplyListActivity.class);
								i.putExtra("suid", pushBean.getId());
							} else {
								i = new Intent(context, SplashActivity.class);
								i.putExtra("from", 1);
								i.putExtra("suid", pushBean.getId());
								i.putExtra("type", pushBean.getType());
							}
							break;
						case 12:
						case 14:
							if (isRunning) {
								i = new Intent(context, OrderCoachVenueLockerActivity.class);
								i.putExtra("orderId", pushBean.getId());
								// Ordertype arrives as a string and is parsed here: "2" gives 2,
								// while null or non-numeric text is caught and leaves 0.
								int ordertype = 0;
								try {
									ordertype = Integer.valueOf(pushBean.getOrdertype());
								} catch (Exception e) {
									e.printStackTrace();
								}
								i.putExtra("type", ordertype);
							} else {
								i = new Intent(context, SplashActivity.class);
								i.putExtra("from", 1);
								i.putExtra("orderId", pushBean.getId());
								// Unlike the direct path, the raw ordertype string is passed on
								// unparsed, and type carries the push type.
								i.putExtra("ordertype", pushBean.getOrdertype());
								i.putExtra("type", pushBean.getType());
							}
							break;
					}
					if (i != null) {
						// NEW_TASK is required when starting an activity from a receiver's
						// non-activity context; CLEAR_TOP removes activities above an existing
						// instance of the target.
						i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						context.startActivity(i);
					}
				}
	        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
				Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
			} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
				boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
				Log.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
			} else {
				Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
			}
		} catch (Exception e){
			Log.e(TAG, "[MyReceiver] onReceive failed for " + intent.getAction(), e);
		}
		
	}

	/**
	 * 推送自定义消息的处理方法
	 */
	private void handleCustomMessage(Context context, Bundle bundle) {

	}

	/**
	 * 解析推送额外内容实体
	 */
	private static PushBean parseExtraBean(Bundle bundle) {
		// Stays null, and so is returned as null, when there is no EXTRA key, when it is empty, or
		// when its JSON is malformed.
		PushBean pushBean = null;
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.i(TAG, "This message has no Extra data");
					// Leaves the scan at once, since only this key matters.
					break;
				}
				try {
					// JSONObject parses the text first, so malformed text raises JSONException
					// before Gson runs; Gson then maps the same text onto PushBean.
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					pushBean = new Gson().fromJson(bundle.getString("cn.jpush.android.EXTRA"), new PushBeanTypeToken().getType());
					// This loop only logs each top-level key and does not affect the returned
					// bean.
					Iterator<String> it =  json.keys();
					while (it.hasNext()) {
						String myKey = it.next();
						Log.e(TAG, "\nkey:" + key + ", value: [" +
								myKey + " - " + json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					Log.e(TAG, "Get message extra JSON error!");
				}
			}
		}
		return pushBean;
	}

	/**
	 * 获取额外内容
     */
	private static String describeExtras(Bundle bundle) {
		// Collects one line per extra, reading the notification ID as an int and the connection
		// flag as a boolean. The EXTRA JSON expands into one line per key, so {"type":13,"id":"7"}
		// gives two lines.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			} else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Log.i(TAG, "This message has no Extra data");
					// Uses continue, unlike the break in parseExtraBean, so the remaining keys are
					// still described.
					continue;
				}
				
				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();
					
					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// On malformed JSON the EXTRA key adds no lines, and the other keys still
					// appear.
					Log.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}
}
