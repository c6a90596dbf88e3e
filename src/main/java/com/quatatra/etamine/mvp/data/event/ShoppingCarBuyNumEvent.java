/*
 * Bundles an int type, a ProductDetailBean and a buy count into one mutable event. The constructor
 * fills all three and validates none of them, so a null bean or a negative count reaches the
 * subscriber unchanged.
 */
package com.quatatra.etamine.mvp.data.event;

import com.quatatra.etamine.mvp.model.bean.ProductDetailBean;

/**
 * EventBus event posted by CustomBaseHelper: the goods and quantity chosen in the buy-number
 * dialog.
 */
public class ShoppingCarBuyNumEvent {
    /**
     * Stored as given; this class puts no meaning on its values.
     */
    private int type;
    private ProductDetailBean bean;
    private int buyNum;

    public ShoppingCarBuyNumEvent(int type, ProductDetailBean bean, int buyNum) {
        this.type = type;
        this.bean = bean;
        this.buyNum = buyNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ProductDetailBean getBean() {
        return bean;
    }

    public void setBean(ProductDetailBean bean) {
        this.bean = bean;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

}
