package com.welrevan.im.mvvm.network;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer: the rows.
 */
public class YSBaseListResponse<T> implements Serializable {
    /**
     * This is null until set, so check it before iterating.
     */
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
