/*
 * Injects the presenter into MyDemandFragment. It holds a presenter provider and, on each
 * injectMembers call, takes one presenter from it and hands it to the base fragment's injector,
 * which stores it in mPresenter.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.MyPublishtPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MyDemandFragment_MembersInjector implements MembersInjector<MyDemandFragment> {
  /**
   * Supplies the presenter; each injection makes one get call on it.
   */
  private final Provider<MyPublishtPresenter> mPresenterProvider;

  public MyDemandFragment_MembersInjector(Provider<MyPublishtPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyDemandFragment> create(
      Provider<MyPublishtPresenter> mPresenterProvider) {
    return new MyDemandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyDemandFragment instance) {
    // Assigns through the base fragment's injector because mPresenter is declared on the base
    // fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
