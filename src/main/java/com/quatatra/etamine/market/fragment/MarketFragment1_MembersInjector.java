/*
 * Fills MarketFragment1's injected fields from two Dagger providers: one for the list presenter
 * and one for the banner presenter. setupFragmentComponent's inject(this) leads to injectMembers,
 * which takes one instance from each provider. It hands the list presenter to the base fragment's
 * injector and writes the banner presenter straight into the fragment's package-visible field,
 * which is why that field cannot be private. Both presenters are in place before initData sends
 * its first requests.
 */
package com.quatatra.etamine.market.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketFragment1_MembersInjector implements MembersInjector<MarketFragment1> {
  private final Provider<MarketFragment1Presenter> mPresenterProvider;

  private final Provider<BannerPresenter> mBannerPresenterProvider;

  public MarketFragment1_MembersInjector(Provider<MarketFragment1Presenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
  }

  public static MembersInjector<MarketFragment1> create(
      Provider<MarketFragment1Presenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    return new MarketFragment1_MembersInjector(mPresenterProvider, mBannerPresenterProvider);
  }

  @Override
  public void injectMembers(MarketFragment1 instance) {
    // The base presenter is set first, then the banner presenter; each get() may return a new or a
    // scoped instance, depending on how the provider was bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBannerPresenter(instance, mBannerPresenterProvider.get());
  }

  public static void injectMBannerPresenter(MarketFragment1 instance,
      BannerPresenter mBannerPresenter) {
    instance.mBannerPresenter = mBannerPresenter;
  }
}
