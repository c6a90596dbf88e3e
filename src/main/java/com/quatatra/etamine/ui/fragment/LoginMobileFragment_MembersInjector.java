/*
 * Supplies a LoginMobileFragment with its presenter. Each injectMembers call takes a value from
 * the provider and hands it to the base-fragment injector, which sets the fragment's presenter
 * field.
 */
package com.quatatra.etamine.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.LoginMobilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMobileFragment_MembersInjector implements MembersInjector<LoginMobileFragment> {
  private final Provider<LoginMobilePresenter> mPresenterProvider;

  public LoginMobileFragment_MembersInjector(Provider<LoginMobilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMobileFragment> create(
      Provider<LoginMobilePresenter> mPresenterProvider) {
    return new LoginMobileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMobileFragment instance) {
    // Whether get returns a new or a shared presenter depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
