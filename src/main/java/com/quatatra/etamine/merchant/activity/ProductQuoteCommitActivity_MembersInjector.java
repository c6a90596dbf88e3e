/*
 * Injects ProductQuoteCommitPresenter into a ProductQuoteCommitActivity, the screen
 * ProductAddActivity opens after a successful add: create wraps a Provider, and injectMembers
 * takes a presenter from it and hands it to BaseActivity_MembersInjector.injectMPresenter for the
 * activity's mPresenter.
 */
package com.quatatra.etamine.merchant.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.merchant.presenter.ProductQuoteCommitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductQuoteCommitActivity_MembersInjector implements MembersInjector<ProductQuoteCommitActivity> {
  private final Provider<ProductQuoteCommitPresenter> mPresenterProvider;

  public ProductQuoteCommitActivity_MembersInjector(
      Provider<ProductQuoteCommitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductQuoteCommitActivity> create(
      Provider<ProductQuoteCommitPresenter> mPresenterProvider) {
    return new ProductQuoteCommitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductQuoteCommitActivity instance) {
    // A new get() call is made for each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
