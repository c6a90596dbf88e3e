/*
 * Carries a goods id, a cart id and an int quantity from poster to subscriber. The constructor
 * sets all three, and each can be read or replaced afterwards through its own accessor pair.
 */
package com.quatatra.etamine.mvp.data.event;

/**
 * EventBus event posted by ShoppingCartProductListAdapter.
 */
public class RefreshShoppingCartNumberEvent {
    private String goodsId;
    private String shopCartId;
    /**
     * Plain int, so a subscriber always receives a value, which is zero if zero was passed; no
     * range check is made here.
     */
    private int number;

    public RefreshShoppingCartNumberEvent(String goodsId, String shopCartId, int number) {
        this.goodsId = goodsId;
        this.shopCartId = shopCartId;
        this.number = number;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getShopCartId() {
        return shopCartId;
    }

    public void setShopCartId(String shopCartId) {
        this.shopCartId = shopCartId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

}
