/*
 * Holds no data; an instance signals only through its class.
 */
package com.quatatra.etamine.mvp.data.event;

public class RefreshShoppingCartCountEvent {
    /******************************
     * 页面刷新购物车数量event
     ******************************/
}
