/*
 * Supplies an EnterpriseAddActivity with its EnterpriseAddPresenter through Dagger's
 * MembersInjector. create wraps the given provider, and each injectMembers call asks that provider
 * for a presenter and passes it to the base activity's injector, which sets mPresenter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.EnterpriseAddPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterpriseAddActivity_MembersInjector implements MembersInjector<EnterpriseAddActivity> {
  private final Provider<EnterpriseAddPresenter> mPresenterProvider;

  public EnterpriseAddActivity_MembersInjector(
      Provider<EnterpriseAddPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EnterpriseAddActivity> create(
      Provider<EnterpriseAddPresenter> mPresenterProvider) {
    return new EnterpriseAddActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EnterpriseAddActivity instance) {
    // Calls get() on every injection; whether that yields a new or a shared presenter depends on
    // the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
