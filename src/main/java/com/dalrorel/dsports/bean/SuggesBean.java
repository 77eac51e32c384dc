/*
 * Holds one suggestion entry: its content, creation time text, member id, reply count, suid, type
 * name and a list of picture strings. It is a plain holder with no logic. The picture list is
 * stored and returned by reference.
 */
package com.dalrorel.dsports.bean;

import java.util.List;

public class SuggesBean {

    private String content;
    private String createdon;
    private String memid;
    /**
     * replyCount is a String, so callers must parse it before doing any arithmetic.
     */
    private String replyCount;
    private String suid;
    private String type_name;
    /**
     * pics may be null. An entry with no pictures can arrive either as null or as an empty list,
     * and callers should handle both.
     */
    private List<String> pics;

    public String getContent() {
        return content;
    }

    public String getCreatedon() {
        return createdon;
    }

    public String getMemid() {
        return memid;
    }

    public List<String> getPics() {
        return pics;
    }

    public String getReplyCount() {
        return replyCount;
    }

    public String getSuid() {
        return suid;
    }

    public String getType_name() {
        return type_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public void setMemid(String memid) {
        this.memid = memid;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public void setReplyCount(String replyCount) {
        this.replyCount = replyCount;
    }

    public void setSuid(String suid) {
        this.suid = suid;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
