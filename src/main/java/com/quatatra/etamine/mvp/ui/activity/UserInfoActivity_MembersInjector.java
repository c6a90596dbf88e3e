/*
 * Fills a UserInfoActivity with a user-info presenter and an address presenter. The Providers
 * passed to create or the constructor are kept. injectMembers reads both: the first is stored
 * through the base-activity injector into the inherited presenter field, and the second is stored
 * directly.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.address.AddressActivityPresenter;
import com.quatatra.etamine.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  private final Provider<AddressActivityPresenter> mAddressActivityPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider,
      Provider<AddressActivityPresenter> mAddressActivityPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAddressActivityPresenterProvider = mAddressActivityPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> mPresenterProvider,
      Provider<AddressActivityPresenter> mAddressActivityPresenterProvider) {
    return new UserInfoActivity_MembersInjector(mPresenterProvider, mAddressActivityPresenterProvider);
  }

  /**
   * Runs after the activity object already exists, so neither presenter is set inside the
   * activity's constructor, only once this method returns.
   */
  @Override
  public void injectMembers(UserInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAddressActivityPresenter(instance, mAddressActivityPresenterProvider.get());
  }

  /**
   * Static and direct, so the field must be visible to this package; the given value is stored as
   * is.
   */
  public static void injectMAddressActivityPresenter(UserInfoActivity instance,
      AddressActivityPresenter mAddressActivityPresenter) {
    instance.mAddressActivityPresenter = mAddressActivityPresenter;
  }
}
