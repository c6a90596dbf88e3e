/*
 * Supplies the presenter to an AttestationRecordFragment. Each injectMembers call takes one
 * instance from the provider and sets it as the fragment's mPresenter through the base fragment's
 * injector. Whether calls share an instance depends on the provider.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.EnterpriseCertificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttestationRecordFragment_MembersInjector implements MembersInjector<AttestationRecordFragment> {
  private final Provider<EnterpriseCertificationListPresenter> mPresenterProvider;

  public AttestationRecordFragment_MembersInjector(
      Provider<EnterpriseCertificationListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttestationRecordFragment> create(
      Provider<EnterpriseCertificationListPresenter> mPresenterProvider) {
    return new AttestationRecordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttestationRecordFragment instance) {
    // Resolves the presenter now, so it is set before the fragment uses mPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
