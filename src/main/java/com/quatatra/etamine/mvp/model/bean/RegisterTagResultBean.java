/*
 * Describes one tag offered at registration: its id, its name and a check flag. The flag defaults
 * to false and can be changed through setCheck.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Payload of the answer to GET bds-member/security/app/userRegisterTags.
 */
public class RegisterTagResultBean implements Serializable {
    private boolean check;
    private String tagName;
    private String id;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
