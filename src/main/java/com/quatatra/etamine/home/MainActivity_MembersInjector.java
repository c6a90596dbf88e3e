/*
 * Injects MainActivity's two presenter dependencies using values taken from the two Providers it
 * was built with. injectMembers first assigns the main presenter through the BaseActivity
 * injector's static helper, then assigns the buried-point presenter to the activity field. The
 * static create and inject helpers let other code repeat the same steps without an instance.
 */
package com.quatatra.etamine.home;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.home.presenter.MainPresenter;
import com.quatatra.etamine.mvp.presenter.BuriedPointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<BuriedPointPresenter> mBuriedPointPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BuriedPointPresenter> mBuriedPointPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mBuriedPointPresenterProvider = mBuriedPointPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider,
      Provider<BuriedPointPresenter> mBuriedPointPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mBuriedPointPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // get() is called at injection time, so the provider's own scoping decides whether activities
    // share one presenter instance or each gets a new one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMBuriedPointPresenter(instance, mBuriedPointPresenterProvider.get());
  }

  public static void injectMBuriedPointPresenter(MainActivity instance,
      BuriedPointPresenter mBuriedPointPresenter) {
    // Assigns the activity field directly, so that field must stay non-private in MainActivity;
    // this helper needs no provider.
    instance.mBuriedPointPresenter = mBuriedPointPresenter;
  }
}
