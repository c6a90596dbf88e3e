/*
 * Hands the fragment its presenter: injectMembers takes one MyLikePresenter from the provider and
 * stores it through the base fragment's injector, so mPresenter is set whenever the component
 * injects this fragment.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.MyLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLikeSupplyFragment_MembersInjector implements MembersInjector<MyLikeSupplyFragment> {
  private final Provider<MyLikePresenter> mPresenterProvider;

  public MyLikeSupplyFragment_MembersInjector(Provider<MyLikePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLikeSupplyFragment> create(
      Provider<MyLikePresenter> mPresenterProvider) {
    return new MyLikeSupplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLikeSupplyFragment instance) {
    // Calls get() once per injection; whether that yields a shared instance depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
