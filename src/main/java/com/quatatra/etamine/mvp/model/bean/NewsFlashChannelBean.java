/*
 * Wraps a single channel name string, null until set, with no other state.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-infomation/app/newflashChannel/getList.
 */
public class NewsFlashChannelBean implements Serializable {
    private String channelName;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

}
