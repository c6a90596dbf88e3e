/*
 * Supplies RegisterCheckCodeActivity's presenter. injectMembers takes a LoginPresenter from the
 * provider and hands it to BaseActivity_MembersInjector, which sets the activity's mPresenter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterCheckCodeActivity_MembersInjector implements MembersInjector<RegisterCheckCodeActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public RegisterCheckCodeActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterCheckCodeActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new RegisterCheckCodeActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(RegisterCheckCodeActivity instance) {
    // get() is called once per injection, so each activity receives whatever instance the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
