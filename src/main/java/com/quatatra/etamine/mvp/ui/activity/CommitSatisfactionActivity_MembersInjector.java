/*
 * Fills the satisfaction activity's presenter field. The constructor and create only store the
 * provider. Each injectMembers call takes an instance from that provider and hands it to the base
 * activity's injector, which sets mPresenter on the given activity.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.CommitSatisfactionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitSatisfactionActivity_MembersInjector implements MembersInjector<CommitSatisfactionActivity> {
  private final Provider<CommitSatisfactionPresenter> mPresenterProvider;

  public CommitSatisfactionActivity_MembersInjector(Provider<CommitSatisfactionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommitSatisfactionActivity> create(Provider<CommitSatisfactionPresenter> mPresenterProvider) {
    return new CommitSatisfactionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommitSatisfactionActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
