/*
 * Wraps one ProductDetailBean in a package-visible field with a getter and setter; it stays null
 * until set.
 */
package com.quatatra.etamine.mvp.model.bean;

public class CompareGoodsSelectorBean {
    ProductDetailBean productBean;//当前选中的比对商品

    public ProductDetailBean getProductBean() {
        return productBean;
    }

    public void setProductBean(ProductDetailBean productBean) {
        this.productBean = productBean;
    }
}
