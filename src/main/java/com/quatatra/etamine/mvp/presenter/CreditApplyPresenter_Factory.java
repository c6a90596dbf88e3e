/*
 * Builds CreditApplyPresenter instances for the injection graph. get takes a Model and a View from
 * their providers and constructs through newInstance. It then writes errorHandler through
 * CreditApplyPresenter_MembersInjector. The providers are read on every call, so each get builds a
 * new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.CreditApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreditApplyPresenter_Factory implements Factory<CreditApplyPresenter> {
  private final Provider<CreditApplyContract.Model> modelProvider;

  private final Provider<CreditApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CreditApplyPresenter_Factory(
      Provider<CreditApplyContract.Model> modelProvider,
      Provider<CreditApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Construction must come first, because the field can only be written once the instance exists.
   */
  @Override
  public CreditApplyPresenter get() {
    CreditApplyPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    CreditApplyPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CreditApplyPresenter_Factory create(
      Provider<CreditApplyContract.Model> modelProvider,
      Provider<CreditApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CreditApplyPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter has no errorHandler until
   * injectErrorHandler is applied to it.
   */
  public static CreditApplyPresenter newInstance(
      CreditApplyContract.Model model, CreditApplyContract.View rootView) {
    return new CreditApplyPresenter(model, rootView);
  }
}
