/*
 * Carries the list of cart ids to delete; the setter stores the list reference itself, and the
 * field stays null until set.
 */
package com.quatatra.etamine.mvp.model.bean;

import java.util.List;

public class DeleteShoppingCartCommitBean {
    private List<String> shopCartIds;

    public List<String> getShopCartIds() {
        return shopCartIds;
    }

    public void setShopCartIds(List<String> shopCartIds) {
        this.shopCartIds = shopCartIds;
    }
}
