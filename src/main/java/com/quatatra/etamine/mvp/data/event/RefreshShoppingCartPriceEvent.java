/*
 * Stateless class with no members; only its type carries meaning.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshShoppingCartPriceEvent {

    /******************************
     * 刷新购物车价格
     ******************************/
}
