/*
 * Serializable bean holding one string id, with a plain getter and setter.
 */
package com.quatatra.etamine.home.bean;

import java.io.Serializable;

public class RecommendBean1 implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
