package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;

/**
 * Envelope of the apaas message-tag answer; nothing reads it beyond its payload.
 */
public class BaseApaasResponseBean<T> implements Serializable {
    /**
     * Null when the answer carries no data, so readers must check it.
     */
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
