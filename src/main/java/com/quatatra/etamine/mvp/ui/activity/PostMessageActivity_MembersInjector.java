/*
 * Injects PostMessageActivity's presenter. injectMembers takes a fresh value from the provider
 * each time and sets it through BaseActivity_MembersInjector.injectMPresenter. create is a static
 * factory that wraps the provider.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.PostMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostMessageActivity_MembersInjector implements MembersInjector<PostMessageActivity> {
  private final Provider<PostMessagePresenter> mPresenterProvider;

  public PostMessageActivity_MembersInjector(Provider<PostMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PostMessageActivity> create(
      Provider<PostMessagePresenter> mPresenterProvider) {
    return new PostMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PostMessageActivity instance) {
    // mPresenterProvider.get() is called on each injection, so the provider's scope decides
    // whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
