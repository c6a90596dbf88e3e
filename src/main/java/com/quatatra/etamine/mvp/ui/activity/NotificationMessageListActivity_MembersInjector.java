/*
 * Supplies the activity's presenter: each injectMembers call takes a fresh value from the provider
 * and hands it to the base activity's injector, which stores it in mPresenter. The constructor and
 * create only keep the provider, so nothing is resolved until injection runs.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.NotificationMessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationMessageListActivity_MembersInjector implements MembersInjector<NotificationMessageListActivity> {
  private final Provider<NotificationMessageListPresenter> mPresenterProvider;

  public NotificationMessageListActivity_MembersInjector(
      Provider<NotificationMessageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NotificationMessageListActivity> create(
      Provider<NotificationMessageListPresenter> mPresenterProvider) {
    return new NotificationMessageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationMessageListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
