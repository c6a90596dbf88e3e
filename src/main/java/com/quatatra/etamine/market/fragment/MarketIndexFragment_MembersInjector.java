/*
 * Dagger members injector for MarketIndexFragment: it keeps the presenter provider handed in by
 * the component, and on each injectMembers call it takes a presenter from that provider and stores
 * it through the base fragment's injector, which fills mPresenter.
 */
package com.quatatra.etamine.market.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketIndexFragment_MembersInjector implements MembersInjector<MarketIndexFragment> {
  private final Provider<MarketIndexFragmentPresenter> mPresenterProvider;

  public MarketIndexFragment_MembersInjector(
      Provider<MarketIndexFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketIndexFragment> create(
      Provider<MarketIndexFragmentPresenter> mPresenterProvider) {
    return new MarketIndexFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketIndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
