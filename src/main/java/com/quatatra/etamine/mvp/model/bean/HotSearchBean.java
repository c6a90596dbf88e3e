/*
 * Holds one hot-search entry with an id, the search words and a channel code, on top of
 * LibBaseBean.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.frame.base.LibBaseBean;

public class HotSearchBean extends LibBaseBean {

    /**
     * hotSearchId  热搜词ID
     * words        热搜词
     * channel      频道编码
     */

    private String hotSearchId;
    private String words;
    private String channel;

    public String getHotSearchId() {
        return hotSearchId;
    }

    public void setHotSearchId(String hotSearchId) {
        this.hotSearchId = hotSearchId;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Wraps each field in single quotes. A null field still prints inside the quotes, so a null
     * hotSearchId gives hotSearchId='null' rather than leaving the field out.
     */
    @Override
    public String toString() {
        return "HotSearchBean{" +
                "hotSearchId='" + hotSearchId + '\'' +
                ", words='" + words + '\'' +
                ", channel='" + channel + '\'' +
                '}';
    }
}
