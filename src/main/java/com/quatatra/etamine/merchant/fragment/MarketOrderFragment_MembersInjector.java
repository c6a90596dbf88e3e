/*
 * Injects a MarketOrderFragment for Dagger. The constructor or create only stores the provider.
 * injectMembers takes one MyQuoteManagePresenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, which fills the fragment's presenter field.
 */
package com.quatatra.etamine.merchant.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.merchant.presenter.MyQuoteManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketOrderFragment_MembersInjector implements MembersInjector<MarketOrderFragment> {
  private final Provider<MyQuoteManagePresenter> mPresenterProvider;

  public MarketOrderFragment_MembersInjector(
      Provider<MyQuoteManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MarketOrderFragment> create(
      Provider<MyQuoteManagePresenter> mPresenterProvider) {
    return new MarketOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MarketOrderFragment instance) {
    // The provider is asked again on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
