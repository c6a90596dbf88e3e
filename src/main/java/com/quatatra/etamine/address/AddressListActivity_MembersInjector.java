/*
 * Gives AddressListActivity its presenter. injectMembers gets one presenter from the provider and
 * stores it in the inherited mPresenter field through the base activity's injector.
 */
package com.quatatra.etamine.address;

import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivity_MembersInjector implements MembersInjector<AddressListActivity> {
  private final Provider<AddressActivityPresenter> mPresenterProvider;

  public AddressListActivity_MembersInjector(
      Provider<AddressActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(
      Provider<AddressActivityPresenter> mPresenterProvider) {
    return new AddressListActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Each call asks the provider again, so injecting twice can yield a different presenter unless
   * the provider is scoped.
   */
  @Override
  public void injectMembers(AddressListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
