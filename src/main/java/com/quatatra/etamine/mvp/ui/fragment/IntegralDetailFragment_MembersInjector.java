/*
 * Supplies IntegralDetailFragment with its presenter: injectMembers takes a value from the
 * Provider and stores it through BaseFragment_MembersInjector.injectMPresenter, and create is the
 * factory used to build this injector.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.IntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntegralDetailFragment_MembersInjector
    implements MembersInjector<IntegralDetailFragment> {
  private final Provider<IntegralPresenter> mPresenterProvider;

  public IntegralDetailFragment_MembersInjector(
      Provider<IntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralDetailFragment> create(
      Provider<IntegralPresenter> mPresenterProvider) {
    return new IntegralDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralDetailFragment instance) {
    // Each injection asks the provider anew, so whether fragments share a presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
