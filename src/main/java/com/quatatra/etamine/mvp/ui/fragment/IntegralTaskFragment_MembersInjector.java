/*
 * Injects the presenter into IntegralTaskFragment. It holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and hands it to the base fragment's injector,
 * which stores it in mPresenter.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.IntegralPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class IntegralTaskFragment_MembersInjector implements MembersInjector<IntegralTaskFragment> {
  /**
   * Supplies the presenter; each injection makes one get call on it.
   */
  private final Provider<IntegralPresenter> mPresenterProvider;

  public IntegralTaskFragment_MembersInjector(Provider<IntegralPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntegralTaskFragment> create(
      Provider<IntegralPresenter> mPresenterProvider) {
    return new IntegralTaskFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntegralTaskFragment instance) {
    // Assigns through the base fragment's injector because mPresenter is declared on the base
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
