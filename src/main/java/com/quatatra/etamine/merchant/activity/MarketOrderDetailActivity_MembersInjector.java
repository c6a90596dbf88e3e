/*
 * Injects a MarketOrderDetailPresenter into a MarketOrderDetailActivity for Dagger: create wraps a
 * presenter Provider, and each injectMembers call takes one presenter from it and hands it to the
 * base activity's presenter injection.
 */
package com.quatatra.etamine.merchant.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.merchant.presenter.MarketOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketOrderDetailActivity_MembersInjector implements MembersInjector<MarketOrderDetailActivity> {
  private final Provider<MarketOrderDetailPresenter> mPresenterProvider;

  public MarketOrderDetailActivity_MembersInjector(
      Provider<MarketOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketOrderDetailActivity> create(
      Provider<MarketOrderDetailPresenter> mPresenterProvider) {
    return new MarketOrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketOrderDetailActivity instance) {
    // The provider is asked again on every call, so whether two injected activities share a
    // presenter depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
