/*
 * Injects ProductQuotePresenter into a ProductQuoteActivity: create wraps a Provider, and
 * injectMembers takes a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity's mPresenter.
 */
package com.quatatra.etamine.merchant.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.merchant.presenter.ProductQuotePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductQuoteActivity_MembersInjector implements MembersInjector<ProductQuoteActivity> {
  private final Provider<ProductQuotePresenter> mPresenterProvider;

  public ProductQuoteActivity_MembersInjector(Provider<ProductQuotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductQuoteActivity> create(
      Provider<ProductQuotePresenter> mPresenterProvider) {
    return new ProductQuoteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductQuoteActivity instance) {
    // A new get() call is made for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
