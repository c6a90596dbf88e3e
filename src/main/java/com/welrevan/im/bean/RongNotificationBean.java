/*
 * Serializable notification data: an int id, a uid, a title, content text and an int icon, all
 * plain fields without checks.
 */
package com.welrevan.im.bean;

import java.io.Serializable;

public class RongNotificationBean implements Serializable {
    /**
     * Primitive int, so it reads 0 when never set.
     */
    private int notifyId;
    private String uid;
    private String title;
    private String content;
    /**
     * Stored as an int, defaulting to 0 when never set.
     */
    private int icon;

    public int getNotifyId() {
        return notifyId;
    }

    public void setNotifyId(int notifyId) {
        this.notifyId = notifyId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

}
