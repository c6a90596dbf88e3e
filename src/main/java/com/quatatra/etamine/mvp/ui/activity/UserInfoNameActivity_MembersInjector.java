/*
 * Injects a UserInfoNameActivity with only its user-info presenter. The presenter is read from the
 * stored Provider and passed to the base-activity injector, which sets the inherited presenter
 * field. This must run before the activity saves, because commitData calls mPresenter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoNameActivity_MembersInjector implements MembersInjector<UserInfoNameActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UserInfoNameActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoNameActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UserInfoNameActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoNameActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
