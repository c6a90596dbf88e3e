/*
 * Injects the fragment's presenter. It holds a provider of CirclesListPresenter; each
 * injectMembers call takes one presenter from it and stores it in the fragment's mPresenter
 * through the base fragment injector. create is a static factory that does the same as the
 * constructor.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.CirclesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CirclesSupplyFragment_MembersInjector implements MembersInjector<CirclesSupplyFragment> {
  private final Provider<CirclesListPresenter> mPresenterProvider;

  public CirclesSupplyFragment_MembersInjector(Provider<CirclesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CirclesSupplyFragment> create(
      Provider<CirclesListPresenter> mPresenterProvider) {
    return new CirclesSupplyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CirclesSupplyFragment instance) {
    // Calls get on the provider for each injection, so whether instances are shared depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
