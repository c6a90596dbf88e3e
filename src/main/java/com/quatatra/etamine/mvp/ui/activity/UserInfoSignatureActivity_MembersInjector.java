/*
 * Supplies UserInfoSignatureActivity with its UserInfoPresenter. The injector asks the provider
 * for an instance on each injectMembers call and passes it to the base activity's presenter
 * injector. create is a static factory that does the same as the constructor.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoSignatureActivity_MembersInjector implements MembersInjector<UserInfoSignatureActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserInfoSignatureActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoSignatureActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserInfoSignatureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoSignatureActivity instance) {
    // The presenter field belongs to the base activity, so setting it is left to that class's
    // injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
