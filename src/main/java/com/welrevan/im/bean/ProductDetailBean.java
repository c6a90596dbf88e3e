package com.welrevan.im.bean;

/**
 * The same bean as com.quatatra.etamine.mvp.model.bean.ProductDetailBean; the fields live there.
 */
public class ProductDetailBean extends com.quatatra.etamine.mvp.model.bean.ProductDetailBean {

}
