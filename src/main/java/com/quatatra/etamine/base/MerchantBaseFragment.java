package com.quatatra.etamine.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * Base of the merchant centre fragments; the cart badge setter carries the name they call.
 */
public abstract class MerchantBaseFragment<P extends BasePresenter> extends CustomBaseFragment<P> {

    /**
     * Forwards to the store-side cart badge setter, passing the count unchanged.
     */
    protected void setShoppingCarNumberData(int count) {
        setShoppingCarNumberStore(count);
    }
}
