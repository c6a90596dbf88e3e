/*
 * Puts the presenter into a ProductQuoteDetailActivity. Each injectMembers call takes a new value
 * from the stored provider and passes it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quatatra.etamine.merchant.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.merchant.presenter.ProductQuoteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductQuoteDetailActivity_MembersInjector implements MembersInjector<ProductQuoteDetailActivity> {
  private final Provider<ProductQuoteDetailPresenter> mPresenterProvider;

  public ProductQuoteDetailActivity_MembersInjector(
      Provider<ProductQuoteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductQuoteDetailActivity> create(
      Provider<ProductQuoteDetailPresenter> mPresenterProvider) {
    return new ProductQuoteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductQuoteDetailActivity instance) {
    // Sets the activity's mPresenter from the provider's current value.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
