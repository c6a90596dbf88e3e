/*
 * Supplies a StoreFragment with its two presenters. The constructor or create keeps one Provider
 * per field, and injectMembers takes a value from each and writes it into the fragment: the main
 * presenter goes through the base-fragment injector, and the banner presenter goes straight into
 * its field.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;
import com.quatatra.etamine.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StorePresenter> mPresenterProvider;

  private final Provider<BannerPresenter> mBannerPresenterProvider;

  public StoreFragment_MembersInjector(Provider<StorePresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
  }

  public static MembersInjector<StoreFragment> create(Provider<StorePresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    return new StoreFragment_MembersInjector(mPresenterProvider, mBannerPresenterProvider);
  }

  /**
   * The main presenter is set before the banner presenter. Each Provider is asked afresh on every
   * call, so whether instances are shared depends on how their bindings are scoped.
   */
  @Override
  public void injectMembers(StoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBannerPresenter(instance, mBannerPresenterProvider.get());
  }

  /**
   * Static, so callers can set this one field without an injector instance; it writes the field
   * directly, so that field cannot be private.
   */
  public static void injectMBannerPresenter(StoreFragment instance,
      BannerPresenter mBannerPresenter) {
    instance.mBannerPresenter = mBannerPresenter;
  }
}
