/*
 * Bundles an environment string, a list of ids, a list of tags and an action string into one
 * mutable request object.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class MessageReadReqBean implements Serializable {
    private String env;
    private List<String> ids;
    private List<String> tags;
    private String action;

    public String getEnv() {
        return env;
    }

    public void setEnv(String env) {
        this.env = env;
    }

    public List<String> getIds() {
        return ids;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it also appear through
     * getIds.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
