/*
 * Fills the four presenter fields of a HomeFragment from four providers. create or the constructor
 * holds the providers, and each injectMembers call asks every provider for a value in a fixed
 * order. The base presenter goes through BaseFragment_MembersInjector, then the banner, market
 * index and search presenters. The static inject methods are plain field assignments that can also
 * be called one at a time.
 */
package com.quatatra.etamine.home.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.home.presenter.HomeFragmentPresenter;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  private final Provider<BannerPresenter> mBannerPresenterProvider;

  private final Provider<MarketIndexFragmentPresenter> mMarketIndexFragmentPresenterProvider;

  private final Provider<SearchPresenter> mSearchPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider,
      Provider<MarketIndexFragmentPresenter> mMarketIndexFragmentPresenterProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
    this.mMarketIndexFragmentPresenterProvider = mMarketIndexFragmentPresenterProvider;
    this.mSearchPresenterProvider = mSearchPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider,
      Provider<MarketIndexFragmentPresenter> mMarketIndexFragmentPresenterProvider,
      Provider<SearchPresenter> mSearchPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, mBannerPresenterProvider, mMarketIndexFragmentPresenterProvider, mSearchPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Calling get on each call means a provider that creates new objects yields fresh presenters
    // for every fragment injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBannerPresenter(instance, mBannerPresenterProvider.get());
    injectMMarketIndexFragmentPresenter(instance, mMarketIndexFragmentPresenterProvider.get());
    injectMSearchPresenter(instance, mSearchPresenterProvider.get());
  }

  /**
   * Writes the field directly, so HomeFragment must keep mBannerPresenter visible from this
   * package.
   */
  public static void injectMBannerPresenter(HomeFragment instance,
      BannerPresenter mBannerPresenter) {
    instance.mBannerPresenter = mBannerPresenter;
  }

  public static void injectMMarketIndexFragmentPresenter(HomeFragment instance,
      MarketIndexFragmentPresenter mMarketIndexFragmentPresenter) {
    instance.mMarketIndexFragmentPresenter = mMarketIndexFragmentPresenter;
  }

  public static void injectMSearchPresenter(HomeFragment instance,
      SearchPresenter mSearchPresenter) {
    instance.mSearchPresenter = mSearchPresenter;
  }
}
