package com.quatatra.etamine.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list answer: the rows and the total count.
 */
public class YSBaseListResponse<T> implements Serializable {
    private List<T> list;
    /**
     * total counts every row, not only list.size() of this page; it reads 0 when absent.
     */
    private int total;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
