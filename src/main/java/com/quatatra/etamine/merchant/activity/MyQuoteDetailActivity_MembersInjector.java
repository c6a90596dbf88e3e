/*
 * Supplies MyQuoteDetailActivity with its MyQuoteDetailPresenter: the injector stores a Provider,
 * and each injectMembers call takes a presenter from it and passes it to the base activity's
 * presenter injection.
 */
package com.quatatra.etamine.merchant.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.merchant.presenter.MyQuoteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyQuoteDetailActivity_MembersInjector implements MembersInjector<MyQuoteDetailActivity> {
  private final Provider<MyQuoteDetailPresenter> mPresenterProvider;

  public MyQuoteDetailActivity_MembersInjector(Provider<MyQuoteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyQuoteDetailActivity> create(
      Provider<MyQuoteDetailPresenter> mPresenterProvider) {
    return new MyQuoteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyQuoteDetailActivity instance) {
    // Only the inherited presenter slot is filled; nothing specific to this activity is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
