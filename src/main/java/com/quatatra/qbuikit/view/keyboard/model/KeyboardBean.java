/*
 * A Serializable holder of one key string, which stays null until it is set.
 */
package com.quatatra.qbuikit.view.keyboard.model;

import java.io.Serializable;

public class KeyboardBean implements Serializable {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
