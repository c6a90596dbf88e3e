/*
 * Fills the fragment's presenter field from a Provider. create wraps the provider, and
 * injectMembers takes one presenter from it on each call and passes it to the base-fragment
 * injector, which stores it in mPresenter.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.EnterpriseCertificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttestationRelevanceFragment_MembersInjector
        implements MembersInjector<AttestationRelevanceFragment> {
    private final Provider<EnterpriseCertificationListPresenter> mPresenterProvider;

    public AttestationRelevanceFragment_MembersInjector(Provider<EnterpriseCertificationListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AttestationRelevanceFragment> create(
            Provider<EnterpriseCertificationListPresenter> mPresenterProvider) {
        return new AttestationRelevanceFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AttestationRelevanceFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
