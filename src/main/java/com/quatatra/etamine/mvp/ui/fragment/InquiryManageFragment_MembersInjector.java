/*
 * Supplies the fragment's presenter during injection. create builds an injector around a presenter
 * provider, and injectMembers takes one presenter from that provider. It then passes the presenter
 * to BaseFragment_MembersInjector.injectMPresenter for the given fragment, so mPresenter is set
 * before the fragment sends requests.
 */
package com.quatatra.etamine.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.quatatra.etamine.mvp.presenter.InquiryManageFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InquiryManageFragment_MembersInjector implements MembersInjector<InquiryManageFragment> {
  private final Provider<InquiryManageFragmentPresenter> mPresenterProvider;

  public InquiryManageFragment_MembersInjector(
      Provider<InquiryManageFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InquiryManageFragment> create(
      Provider<InquiryManageFragmentPresenter> mPresenterProvider) {
    return new InquiryManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InquiryManageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
