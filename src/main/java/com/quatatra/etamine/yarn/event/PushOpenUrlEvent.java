/*
 * Holds a URL and an action string for one EventBus post; both are plain mutable fields with no
 * checks, so either may be null.
 */
package com.quatatra.etamine.yarn.event;

/**
 * EventBus event posted by CommandCodeUtils.
 */
public class PushOpenUrlEvent {
    private String url;
    private String action;

    public PushOpenUrlEvent(String url, String action) {
        this.url = url;
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
