/*
 * Injects ProductQuoteAddPresenter into a ProductAddActivity: create wraps a Provider, and
 * injectMembers takes a presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity's mPresenter, which
 * ProductAddActivity uses to load and add products.
 */
package com.quatatra.etamine.merchant.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.merchant.presenter.ProductQuoteAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductAddActivity_MembersInjector implements MembersInjector<ProductAddActivity> {
  private final Provider<ProductQuoteAddPresenter> mPresenterProvider;

  public ProductAddActivity_MembersInjector(Provider<ProductQuoteAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductAddActivity> create(
      Provider<ProductQuoteAddPresenter> mPresenterProvider) {
    return new ProductAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductAddActivity instance) {
    // get() is called on every injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
