/*
 * Callback fired when an item has been added to the shopping cart.
 */
package com.quatatra.etamine.ui.widget.shopcartanim;

/**
 * 加入购物车成功回调
 */
public interface IAddShopListener {
    void addSucess();

}
