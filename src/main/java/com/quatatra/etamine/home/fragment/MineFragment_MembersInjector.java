/*
 * Fills the injected fields of a MineFragment. injectMembers takes one object from each of its two
 * providers and stores them on the fragment: first the base fragment's presenter, through the base
 * class injector, then the banner presenter, directly.
 */
package com.quatatra.etamine.home.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;
import com.quatatra.etamine.mvp.presenter.BannerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<IPresenter> mPresenterProvider;

  private final Provider<BannerPresenter> mBannerPresenterProvider;

  public MineFragment_MembersInjector(Provider<IPresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBannerPresenterProvider = mBannerPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(Provider<IPresenter> mPresenterProvider,
      Provider<BannerPresenter> mBannerPresenterProvider) {
    return new MineFragment_MembersInjector(mPresenterProvider, mBannerPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // get() is called on every injection, so a provider that is not scoped hands each fragment its
    // own presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBannerPresenter(instance, mBannerPresenterProvider.get());
  }

  /**
   * 注入 轮播图
   */
  public static void injectMBannerPresenter(MineFragment instance,
      BannerPresenter mBannerPresenter) {
    // The field is assigned directly, so mBannerPresenter in MineFragment must stay visible to
    // this package and must not become private.
    instance.mBannerPresenter = mBannerPresenter;
  }
}
