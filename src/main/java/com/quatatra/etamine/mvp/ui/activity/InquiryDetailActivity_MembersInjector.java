/*
 * Supplies InquiryDetailActivity's presenter through Dagger's MembersInjector. The provider passed
 * to the constructor or to create is held, and each injectMembers call takes a presenter from it
 * and hands it to the base activity's injector.
 */
package com.quatatra.etamine.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.quatatra.etamine.mvp.presenter.InquiryDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InquiryDetailActivity_MembersInjector implements MembersInjector<InquiryDetailActivity> {
  private final Provider<InquiryDetailPresenter> mPresenterProvider;

  public InquiryDetailActivity_MembersInjector(Provider<InquiryDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InquiryDetailActivity> create(
      Provider<InquiryDetailPresenter> mPresenterProvider) {
    return new InquiryDetailActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(InquiryDetailActivity instance) {
    // get runs once per injection, so whether instances are shared depends on how the presenter
    // binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
