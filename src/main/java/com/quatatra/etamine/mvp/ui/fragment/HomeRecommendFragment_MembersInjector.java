/*
 * Injects the presenter into HomeRecommendFragment for Dagger. It holds a provider, and each
 * injectMembers call takes one presenter from it and passes it to the base-fragment injector.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.home.presenter.HomeRecommendFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecommendFragment_MembersInjector implements MembersInjector<HomeRecommendFragment> {
  private final Provider<HomeRecommendFragmentPresenter> mPresenterProvider;

  public HomeRecommendFragment_MembersInjector(
      Provider<HomeRecommendFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeRecommendFragment> create(
      Provider<HomeRecommendFragmentPresenter> mPresenterProvider) {
    return new HomeRecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragment instance) {
    // The presenter is set on the inherited mPresenter field through the base class injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
