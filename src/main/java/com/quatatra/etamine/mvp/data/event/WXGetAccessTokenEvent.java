/*
 * Holds one string code from construction onward; the setter lets it be replaced, and null is
 * accepted.
 */
package com.quatatra.etamine.mvp.data.event;

/**
 * EventBus event posted by WXEntryActivity.
 */
public class WXGetAccessTokenEvent {
    private String code;

    public WXGetAccessTokenEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
