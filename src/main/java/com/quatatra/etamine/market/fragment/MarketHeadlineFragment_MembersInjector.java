/*
 * Fills a MarketHeadlineFragment's injected fields from two providers. The base presenter is set
 * through the base fragment's injector, and the banner presenter is set directly. Each
 * injectMembers call asks both providers for a value, so whether an instance is new or shared
 * depends on how each provider is scoped.
 */
package com.quatatra.etamine.market.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketFragment1Presenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketHeadlineFragment_MembersInjector
    implements MembersInjector<MarketHeadlineFragment> {
  private final Provider<MarketFragment1Presenter> mPresenterProvider;

  private final Provider<BannerPresenter> mBannerPresenterProvider;

  public MarketHeadlineFragment_MembersInjector(
      Provider<MarketFragment1Presenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
  }

  public static MembersInjector<MarketHeadlineFragment> create(
      Provider<MarketFragment1Presenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    return new MarketHeadlineFragment_MembersInjector(
        mPresenterProvider, mBannerPresenterProvider);
  }

  @Override
  public void injectMembers(MarketHeadlineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Assigns the field directly, so mBannerPresenter must stay non-private in the fragment.
    injectMBannerPresenter(instance, mBannerPresenterProvider.get());
  }

  public static void injectMBannerPresenter(MarketHeadlineFragment instance,
      BannerPresenter mBannerPresenter) {
    instance.mBannerPresenter = mBannerPresenter;
  }
}
