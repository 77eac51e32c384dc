/*
 * Holds one message with its title, body, sender and time as strings and its read state as an int.
 */
package com.dalrorel.dsports.bean;

/**
 * isread is 0 for an unread message.
 */
public class MessageBean {
    private String mid;
    private String title;
    private String content;
    private String sender;
    /**
     * The creation time is kept as text and not parsed here.
     */
    private String createdon;
    /**
     * An int defaults to 0, so a bean whose isread was never set reads as unread.
     */
    private int isread;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }
}
