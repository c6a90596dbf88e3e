/*
 * Wraps the list of HotSearchBean entries in a single bean extending LibBaseBean.
 */
package com.quatatra.etamine.mvp.model.bean;

import com.quatatra.frame.base.LibBaseBean;

import java.util.List;

public class HotSearchListBean extends LibBaseBean {

    /**
     * list         热搜词列表
     */

    private List<HotSearchBean> list;

    public List<HotSearchBean> getList() {
        return list;
    }

    public void setList(List<HotSearchBean> list) {
        this.list = list;
    }

    /**
     * Prints list=null when the list is null; otherwise it appends the list's own string form.
     */
    @Override
    public String toString() {
        return "HotSearchListBean{" +
                "list=" + list +
                '}';
    }
}
