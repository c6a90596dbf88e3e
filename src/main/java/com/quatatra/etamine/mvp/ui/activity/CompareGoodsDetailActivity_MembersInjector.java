/*
 * Supplies a CompareGoodsDetailActivity with its presenter. Each injectMembers call takes one
 * value from the provider and stores it with BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.CompareGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompareGoodsDetailActivity_MembersInjector
    implements MembersInjector<CompareGoodsDetailActivity> {
  private final Provider<CompareGoodsPresenter> mPresenterProvider;

  public CompareGoodsDetailActivity_MembersInjector(
      Provider<CompareGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<CompareGoodsDetailActivity> create(
      Provider<CompareGoodsPresenter> mPresenterProvider) {
    return new CompareGoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CompareGoodsDetailActivity instance) {
    // The provider is queried on each call rather than at construction, so the provider's own
    // scope decides whether activities share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
