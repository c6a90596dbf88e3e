/*
 * Gives a ChooseBuyerActivity its presenter. Each injectMembers call takes one value from the
 * provider and assigns it to mPresenter through the base activity's injector.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.ChooseBuyerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseBuyerActivity_MembersInjector implements MembersInjector<ChooseBuyerActivity> {
  private final Provider<ChooseBuyerPresenter> mPresenterProvider;

  public ChooseBuyerActivity_MembersInjector(Provider<ChooseBuyerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the given provider in a new injector.
   */
  public static MembersInjector<ChooseBuyerActivity> create(
      Provider<ChooseBuyerPresenter> mPresenterProvider) {
    return new ChooseBuyerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseBuyerActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
