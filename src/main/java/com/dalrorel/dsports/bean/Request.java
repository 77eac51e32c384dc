/*
 * Builds a signed request envelope: the payload Data plus fixed Action, AppKey, Format, Platform
 * and SignMethod values, a millisecond Timestamp, the app's version name and an MD5 Sign over all
 * of them. Each constructor does the signing once, at construction, through
 * AppUtils.readVersionName and AppUtils.md5Hex. The second constructor uses an empty string as
 * Data and a different app key. The setters change fields afterwards without recomputing Sign, so
 * any change made after construction leaves Sign covering the old values.
 */
package com.dalrorel.dsports.bean;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalrorel.dsports.util.AppUtils;

public class Request<T> {
    private String Action;
    private String AppKey;
    private T Data;

    private String Format;
    private String Platform;
    private String SignMethod;
    private String Timestamp;
    private String Version;
    private String Sign;

    /**
     * secret only wraps the sign text at its start and end and is never stored in a field.
     */
    public Request(Context context, String secret, T data) {
        Data = data;
        Action = "";
        AppKey = "DSports";
        Format = "json";
        Platform = "Android";
        SignMethod = "md5";
        // Current epoch milliseconds as a decimal string; this same string is signed and later
        // stored through setTimestamp, so the two always match.
        String timestamp = System.currentTimeMillis() + "";

        // Sign string: secret, then each key followed by its value, then secret again
        StringBuffer signStr = new StringBuffer();
        // Because Action is "", nothing appears between the keys "action" and "app_key"; the text
        // runs secret, "action", "app_key", then the AppKey value, and so on.
        signStr.append(secret);
        signStr.append("action");
        signStr.append(Action);
        signStr.append("app_key");
        signStr.append(AppKey);
        signStr.append("data");
        Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
        String jsonStr = mGson.toJson(Data);
        signStr.append(jsonStr);
        signStr.append("format");
        signStr.append(Format);
        signStr.append("platform");
        signStr.append(Platform);
        signStr.append("sign_method");
        signStr.append(SignMethod);
        signStr.append("timestamp");
        signStr.append(timestamp);
        signStr.append("version");
        // readVersionName is called here for the sign text and again for the Version field, so
        // both calls must return the same value for Sign to match Version.
        signStr.append(AppUtils.readVersionName(context));
        signStr.append(secret);
        // The MD5 hex of the whole sign text becomes Sign; the first constructor also writes it to
        // logcat under the "sign" tag.
        String md5Str = AppUtils.md5Hex(signStr.toString());
        Log.d("sign", "md5Str= " + md5Str);
        this.setTimestamp(timestamp);
        this.setVersion(AppUtils.readVersionName(context));
        this.setSign(md5Str);
    }


    /**
     * Variant with no payload: AppKey differs from the first constructor's, and Data becomes ""
     * through an unchecked cast, so T is in effect String for objects built this way.
     */
    public Request(Context context, String secret) {
        Action = "";
        AppKey = "shop";
        Format = "json";
        Platform = "Android";
        SignMethod = "md5";
        Data = (T) "";
        String timestamp = System.currentTimeMillis() + "";
        StringBuffer signStr = new StringBuffer();
        signStr.append(secret);
        signStr.append("action");
        signStr.append(Action);
        signStr.append("app_key");
        signStr.append(AppKey);
        signStr.append("data");
        // Plain Gson serializes the empty string as two quote characters, so this part of the sign
        // text reads data"". Unlike the first constructor, HTML escaping stays on here.
        Gson mGson = new Gson();
        String jsonStr = mGson.toJson(Data);
        signStr.append(jsonStr);
        signStr.append("format");
        signStr.append(Format);
        signStr.append("platform");
        signStr.append(Platform);
        signStr.append("sign_method");
        signStr.append(SignMethod);
        signStr.append("timestamp");
        signStr.append(timestamp);
        signStr.append("version");
        signStr.append(AppUtils.readVersionName(context));
        signStr.append(secret);
        String md5Str = AppUtils.md5Hex(signStr.toString());
        this.setTimestamp(timestamp);
        this.setVersion(AppUtils.readVersionName(context));
        this.setSign(md5Str);
    }

    public String getAction() {
        return Action;
    }

    public void setAction(String Action) {
        this.Action = Action;
    }

    public String getAppKey() {
        return AppKey;
    }

    public void setAppKey(String AppKey) {
        this.AppKey = AppKey;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    public String getFormat() {
        return Format;
    }

    public void setFormat(String Format) {
        this.Format = Format;
    }

    public String getPlatform() {
        return Platform;
    }

    public void setPlatform(String Platform) {
        this.Platform = Platform;
    }

    public String getSignMethod() {
        return SignMethod;
    }

    public void setSignMethod(String SignMethod) {
        this.SignMethod = SignMethod;
    }

    public String getTimestamp() {
        return Timestamp;
    }

    public void setTimestamp(String Timestamp) {
        this.Timestamp = Timestamp;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String Sign) {
        this.Sign = Sign;
    }

    /**
     * Prints every field, Sign included; Data is shown through its own toString, not as the JSON
     * that was signed.
     */
    @Override
    public String toString() {
        return "Request{" +
                "Action='" + Action + '\'' +
                ", AppKey='" + AppKey + '\'' +
                ", Data=" + Data +
                ", Format='" + Format + '\'' +
                ", Platform='" + Platform + '\'' +
                ", SignMethod='" + SignMethod + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                ", Version='" + Version + '\'' +
                ", Sign='" + Sign + '\'' +
                '}';
    }
}
