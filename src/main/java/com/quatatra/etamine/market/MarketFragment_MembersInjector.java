/*
 * Puts the presenter into a MarketFragment by taking a fresh instance from its Provider and
 * handing it to the base fragment's injector, which sets mPresenter.
 */
package com.quatatra.etamine.market;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragment_MembersInjector implements MembersInjector<MarketFragment> {
  private final Provider<MarketActivityPresenter> mPresenterProvider;

  public MarketFragment_MembersInjector(Provider<MarketActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketFragment> create(
      Provider<MarketActivityPresenter> mPresenterProvider) {
    return new MarketFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketFragment instance) {
    // Each call takes a new value from the provider; whether it is shared depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
