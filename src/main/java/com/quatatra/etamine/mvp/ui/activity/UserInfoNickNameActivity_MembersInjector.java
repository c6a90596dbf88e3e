/*
 * Supplies UserInfoNickNameActivity with its UserInfoPresenter. The injector asks the provider for
 * an instance each time injectMembers runs and hands it to the base activity's presenter injector.
 * create is a static factory that does the same as the constructor.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoNickNameActivity_MembersInjector implements MembersInjector<UserInfoNickNameActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserInfoNickNameActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoNickNameActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserInfoNickNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoNickNameActivity instance) {
    // The presenter field belongs to the base activity, so the base activity's injector is the one
    // that sets it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
