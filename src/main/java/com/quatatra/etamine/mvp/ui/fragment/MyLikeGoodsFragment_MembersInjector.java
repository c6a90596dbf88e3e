/*
 * Supplies MyLikeGoodsFragment's presenter. The create factory wraps a provider, and each
 * injectMembers call asks that provider for a presenter and passes it to the base fragment's
 * injector, which sets the fragment's mPresenter field.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.MyLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLikeGoodsFragment_MembersInjector implements MembersInjector<MyLikeGoodsFragment> {
  private final Provider<MyLikePresenter> mPresenterProvider;

  public MyLikeGoodsFragment_MembersInjector(Provider<MyLikePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyLikeGoodsFragment> create(
      Provider<MyLikePresenter> mPresenterProvider) {
    return new MyLikeGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyLikeGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
