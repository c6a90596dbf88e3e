/*
 * Supplies RegisterNewActivity with its presenter: injectMembers takes a NewRegisterPresenter from
 * the Provider and stores it in mPresenter through the base activity's injector.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.NewRegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterNewActivity_MembersInjector implements MembersInjector<RegisterNewActivity> {
    private final Provider<NewRegisterPresenter> mPresenterProvider;

    public RegisterNewActivity_MembersInjector(
            Provider<NewRegisterPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterNewActivity> create(
            Provider<NewRegisterPresenter> mPresenterProvider) {
        return new RegisterNewActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterNewActivity instance) {
        // The provider is asked again on each call, so whether instances are shared depends on how
        // that provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
