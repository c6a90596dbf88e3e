/*
 * Gives MarketNewsFragment its presenter: it holds a Provider, and each injectMembers call takes a
 * presenter from it and passes it to the base-fragment injector, which sets the fragment's
 * mPresenter. The static create method builds the same injector as the constructor.
 */
package com.quatatra.etamine.market.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketNewsFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketNewsFragment_MembersInjector
    implements MembersInjector<MarketNewsFragment> {
  private final Provider<MarketNewsFragmentPresenter> mPresenterProvider;

  public MarketNewsFragment_MembersInjector(
      Provider<MarketNewsFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketNewsFragment> create(
      Provider<MarketNewsFragmentPresenter> mPresenterProvider) {
    return new MarketNewsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketNewsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
