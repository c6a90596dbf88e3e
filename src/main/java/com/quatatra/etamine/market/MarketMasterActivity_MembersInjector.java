/*
 * Dagger member injector for MarketMasterActivity. Each injectMembers call takes a presenter from
 * the provider and stores it in the activity's presenter field through the base activity's
 * injector, so it is ready before requestData uses it.
 */
package com.quatatra.etamine.market;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketMasterActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketMasterActivity_MembersInjector implements MembersInjector<MarketMasterActivity> {
  private final Provider<MarketMasterActivityPresenter> mPresenterProvider;

  public MarketMasterActivity_MembersInjector(Provider<MarketMasterActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketMasterActivity> create(
      Provider<MarketMasterActivityPresenter> mPresenterProvider) {
    return new MarketMasterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketMasterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
