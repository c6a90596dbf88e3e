/*
 * Supplies MarketDetailActivity with its ServiceGoodsPresenter. The constructor or create stores a
 * Provider, and each injectMembers call takes one presenter from it and hands it to
 * BaseActivity_MembersInjector.injectMPresenter for the given activity. Whether repeated calls
 * share one presenter depends on the Provider's scope.
 */
package com.quatatra.etamine.market;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.ServiceGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketDetailActivity_MembersInjector
    implements MembersInjector<MarketDetailActivity> {
  private final Provider<ServiceGoodsPresenter> mPresenterProvider;

  public MarketDetailActivity_MembersInjector(
      Provider<ServiceGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketDetailActivity> create(
      Provider<ServiceGoodsPresenter> mPresenterProvider) {
    return new MarketDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
