package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for JPush's JPushInterface. There is no push server here: init and setDebugMode do
 * nothing, and a push reaches the app only as the broadcast its receiver is registered for.
 * Alias, tag and mobile-number operations are kept in the app's SharedPreferences ("jpush") and
 * always succeed; each one is answered with a broadcast of ACTION_RECEIVE_MESSAGE to the app's
 * own package, which the app's JPushMessageReceiver turns into its on...OperatorResult call with
 * the sequence and the resulting alias/tags echoed.
 */
public class JPushInterface {

    /** The action the app's JPushMessageReceiver is registered for in the manifest. */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
        context.sendBroadcast(answer(context, "alias", sequence).putExtra("alias", alias));
    }

    public static void deleteAlias(Context context, int sequence) {
        prefs(context).edit().remove("alias").apply();
        context.sendBroadcast(answer(context, "alias", sequence));
    }

    public static void getAlias(Context context, int sequence) {
        context.sendBroadcast(answer(context, "alias", sequence).putExtra("alias", prefs(context).getString("alias", null)));
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        storeTags(context, sequence, new HashSet<>(tags));
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = tags(context);
        all.addAll(tags);
        storeTags(context, sequence, all);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        Set<String> all = tags(context);
        all.removeAll(tags);
        storeTags(context, sequence, all);
    }

    public static void cleanTags(Context context, int sequence) {
        storeTags(context, sequence, new HashSet<String>());
    }

    public static void getAllTags(Context context, int sequence) {
        context.sendBroadcast(answer(context, "tags", sequence).putStringArrayListExtra("tags", new ArrayList<>(tags(context))));
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        context.sendBroadcast(answer(context, "check", sequence).putExtra("checkTag", tag).putExtra("bound", tags(context).contains(tag)));
    }

    public static void setMobileNumber(Context context, int sequence, String mobileNumber) {
        prefs(context).edit().putString("mobile", mobileNumber).apply();
        context.sendBroadcast(answer(context, "mobile", sequence).putExtra("mobile", mobileNumber));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }

    private static Set<String> tags(Context context) {
        return new HashSet<>(prefs(context).getStringSet("tags", new HashSet<String>()));
    }

    private static void storeTags(Context context, int sequence, Set<String> tags) {
        prefs(context).edit().putStringSet("tags", tags).apply();
        context.sendBroadcast(answer(context, "tags", sequence).putStringArrayListExtra("tags", new ArrayList<>(tags)));
    }

    /** The answer to one operation, with the action the app's JPushMessageReceiver is registered for. */
    private static Intent answer(Context context, String kind, int sequence) {
        return new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .putExtra("kind", kind).putExtra("sequence", sequence);
    }
}
