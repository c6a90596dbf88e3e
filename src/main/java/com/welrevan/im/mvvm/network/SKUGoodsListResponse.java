package com.welrevan.im.mvvm.network;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods rows (the goods footmark list): the rows and the total count.
 */
public class SKUGoodsListResponse<T> implements Serializable {
    /**
     * This is null until set, so check it before iterating.
     */
    private List<T> list;
    /**
     * total is a separate field and need not equal list.size().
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
