/*
 * Hands MyQuoteManageFragment its presenter through Dagger. The Provider given to the constructor
 * or to create is stored. injectMembers takes one presenter from it and passes it to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.quatatra.etamine.merchant.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.merchant.presenter.MyQuoteManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyQuoteManageFragment_MembersInjector implements MembersInjector<MyQuoteManageFragment> {
  private final Provider<MyQuoteManagePresenter> mPresenterProvider;

  public MyQuoteManageFragment_MembersInjector(Provider<MyQuoteManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyQuoteManageFragment> create(
      Provider<MyQuoteManagePresenter> mPresenterProvider) {
    return new MyQuoteManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyQuoteManageFragment instance) {
    // Calls get for each injection, so whether instances are shared depends on the Provider
    // supplied.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
