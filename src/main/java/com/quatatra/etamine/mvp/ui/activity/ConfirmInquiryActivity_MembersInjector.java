/*
 * Supplies a ConfirmInquiryActivity with its presenter. Each injectMembers call takes one value
 * from the provider and stores it with BaseActivity_MembersInjector.injectMPresenter.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.ConfirmInquiryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmInquiryActivity_MembersInjector
    implements MembersInjector<ConfirmInquiryActivity> {
  private final Provider<ConfirmInquiryPresenter> mPresenterProvider;

  public ConfirmInquiryActivity_MembersInjector(
      Provider<ConfirmInquiryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that is equivalent to calling the constructor.
   */
  public static MembersInjector<ConfirmInquiryActivity> create(
      Provider<ConfirmInquiryPresenter> mPresenterProvider) {
    return new ConfirmInquiryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmInquiryActivity instance) {
    // The provider is read on every injection, not when this injector is created.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
