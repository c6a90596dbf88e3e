/*
 * Injects a CirclesDemandFragment's presenter. Each injectMembers call takes a value from the
 * provider and hands it to BaseFragment_MembersInjector.injectMPresenter for the given fragment.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.CirclesListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CirclesDemandFragment_MembersInjector implements MembersInjector<CirclesDemandFragment> {
  private final Provider<CirclesListPresenter> mPresenterProvider;

  public CirclesDemandFragment_MembersInjector(Provider<CirclesListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CirclesDemandFragment> create(
      Provider<CirclesListPresenter> mPresenterProvider) {
    return new CirclesDemandFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CirclesDemandFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
