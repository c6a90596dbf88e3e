/*
 * Keeps one lazily created, process-wide holder for the products chosen for comparison. Callers
 * read and change mGoodsList directly through getInstance.
 */
package com.quatatra.etamine.utils;

import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：通过单例模式 ，创建商品对比管理类
 */
public class CompareGoodsManager {
    private static CompareGoodsManager INSTANCE;
    public List<ProductDetailBean> mGoodsList;//对比商品集合

    // 通过构造方法，创建对象
    private CompareGoodsManager() {
        mGoodsList = new ArrayList<>();
    }

    //首次调用时创建单例，对外提供对象
    public static CompareGoodsManager getInstance() {
        // Created on the first call; every later call returns the same object and the same list.
        if (INSTANCE == null) {
            INSTANCE = new CompareGoodsManager();
        }
        return INSTANCE;
    }



}
