/*
 * Fills three presenter fields of a MerchantHomeFragment from Dagger providers: the base presenter
 * through BaseFragment_MembersInjector, plus mBannerPresenter and mMarketIndexFragmentPresenter
 * through the two static helpers. The constructor and create only store the providers, and nothing
 * is fetched until injectMembers calls each provider once per injection. The helpers write the
 * fields directly, so those fields must be visible from this package.
 */
package com.quatatra.etamine.merchant.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.market.presenter.MarketIndexFragmentPresenter;
import com.quatatra.etamine.merchant.presenter.HomeMerchantPresenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantHomeFragment_MembersInjector implements MembersInjector<MerchantHomeFragment> {
  private final Provider<HomeMerchantPresenter> mPresenterProvider;

  private final Provider<BannerPresenter> mBannerPresenterProvider;

  private final Provider<MarketIndexFragmentPresenter> mMarketIndexFragmentPresenterProvider;

  public MerchantHomeFragment_MembersInjector(Provider<HomeMerchantPresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider,
      Provider<MarketIndexFragmentPresenter> mMarketIndexFragmentPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
    this.mMarketIndexFragmentPresenterProvider = mMarketIndexFragmentPresenterProvider;
  }

  public static MembersInjector<MerchantHomeFragment> create(
      Provider<HomeMerchantPresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider,
      Provider<MarketIndexFragmentPresenter> mMarketIndexFragmentPresenterProvider) {
    return new MerchantHomeFragment_MembersInjector(mPresenterProvider, mBannerPresenterProvider, mMarketIndexFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(MerchantHomeFragment instance) {
    // Injection order is the base presenter, then the banner presenter, then the market index
    // presenter. Whether each get() returns a new or a shared instance depends on how that
    // provider is bound.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBannerPresenter(instance, mBannerPresenterProvider.get());
    injectMMarketIndexFragmentPresenter(instance, mMarketIndexFragmentPresenterProvider.get());
  }

  /**
   * Static, so the banner presenter field can be set alone without building an injector.
   */
  public static void injectMBannerPresenter(MerchantHomeFragment instance,
      BannerPresenter mBannerPresenter) {
    instance.mBannerPresenter = mBannerPresenter;
  }

  public static void injectMMarketIndexFragmentPresenter(MerchantHomeFragment instance,
      MarketIndexFragmentPresenter mMarketIndexFragmentPresenter) {
    instance.mMarketIndexFragmentPresenter = mMarketIndexFragmentPresenter;
  }
}
