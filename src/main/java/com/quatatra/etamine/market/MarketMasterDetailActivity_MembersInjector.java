/*
 * Dagger member injector for MarketMasterDetailActivity. Each injectMembers call draws a
 * MarketFragment1Presenter from the provider and assigns it as the activity's presenter through
 * the base activity's injector, so the presenter exists before requestData runs.
 */
package com.quatatra.etamine.market;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMasterDetailActivity_MembersInjector implements MembersInjector<MarketMasterDetailActivity> {
  private final Provider<MarketFragment1Presenter> mPresenterProvider;

  public MarketMasterDetailActivity_MembersInjector(Provider<MarketFragment1Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketMasterDetailActivity> create(
      Provider<MarketFragment1Presenter> mPresenterProvider) {
    return new MarketMasterDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketMasterDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
