/*
 * Fills the comment-succeed activity's presenter field. The constructor and create only store the
 * provider. Each injectMembers call takes an instance from that provider and hands it to the base
 * activity's injector, which sets mPresenter on the given activity.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.CommentSucceedPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentSucceedActivity_MembersInjector implements MembersInjector<CommentSucceedActivity> {
  private final Provider<CommentSucceedPresenter> mPresenterProvider;

  public CommentSucceedActivity_MembersInjector(Provider<CommentSucceedPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentSucceedActivity> create(Provider<CommentSucceedPresenter> mPresenterProvider) {
    return new CommentSucceedActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentSucceedActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
