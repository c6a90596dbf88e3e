/*
 * Carries one public boolean flag that callers read and write without accessors.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshEvent {

    public boolean isRefresh;

    public RefreshEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
