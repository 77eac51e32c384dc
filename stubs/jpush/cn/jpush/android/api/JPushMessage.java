package cn.jpush.android.api;

import java.util.Set;

/**
 * Stand-in for JPush's JPushMessage: the result of an alias, tag or mobile-number operation, as
 * JPushMessageReceiver hands it to the app.
 */
public class JPushMessage {
    String alias;
    Set<String> tags;
    int sequence;
    int errorCode;
    String checkTag;
    boolean tagCheckStateResult;
    String mobileNumber;

    public String getAlias() { return alias; }

    public Set<String> getTags() { return tags; }

    public int getSequence() { return sequence; }

    public int getErrorCode() { return errorCode; }

    public String getCheckTag() { return checkTag; }

    public boolean getTagCheckStateResult() { return tagCheckStateResult; }

    public String getMobileNumber() { return mobileNumber; }

    /** Built by JPushMessageReceiver from the result broadcast. */
    public JPushMessage(int sequence, String alias, Set<String> tags, String checkTag, boolean tagCheckStateResult,
                        String mobileNumber) {
        this.sequence = sequence;
        this.alias = alias;
        this.tags = tags;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.mobileNumber = mobileNumber;
    }
}
