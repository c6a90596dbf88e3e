package com.quatatra.etamine.base;

import com.jess.arms.mvp.BasePresenter;

/**
 * Base of the merchant centre activities; they share everything with the buyer side.
 */
public abstract class MerchantBaseActivity<P extends BasePresenter> extends CustomBaseActivity<P> {
}
