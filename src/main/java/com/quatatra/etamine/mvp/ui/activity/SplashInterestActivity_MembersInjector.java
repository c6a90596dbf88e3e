/*
 * Fills the two presenter fields of a SplashInterestActivity with values from the providers given
 * at construction. injectMembers asks each provider once per call and assigns the values in a
 * fixed order: mPresenter first, then mHomeFragmentPresenter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.home.presenter.HomeFragmentPresenter;
import com.quatatra.etamine.mvp.presenter.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashInterestActivity_MembersInjector implements MembersInjector<SplashInterestActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider;

  public SplashInterestActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider,
      Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHomeFragmentPresenterProvider = mHomeFragmentPresenterProvider;
  }

  public static MembersInjector<SplashInterestActivity> create(
      Provider<SplashPresenter> mPresenterProvider,
      Provider<HomeFragmentPresenter> mHomeFragmentPresenterProvider) {
    return new SplashInterestActivity_MembersInjector(mPresenterProvider, mHomeFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(SplashInterestActivity instance) {
    // mPresenter is declared on the base activity, so its assignment goes through the base class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHomeFragmentPresenter(instance, mHomeFragmentPresenterProvider.get());
  }

  public static void injectMHomeFragmentPresenter(SplashInterestActivity instance,
      HomeFragmentPresenter mHomeFragmentPresenter) {
    // A plain field write, which works because mHomeFragmentPresenter is not private and shares
    // this package.
    instance.mHomeFragmentPresenter = mHomeFragmentPresenter;
  }
}
