/*
 * Builds ConfirmOrderPresenter instances for the injection graph. get pulls a Model and a View
 * from their providers and constructs the presenter through newInstance. It then sets the
 * errorHandler field through ConfirmOrderPresenter_MembersInjector. The providers are read on
 * every call, so each get builds a new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final Provider<ConfirmOrderContract.Model> modelProvider;

  private final Provider<ConfirmOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ConfirmOrderPresenter_Factory(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Construction must come first, because the field can only be written once the instance exists.
   */
  @Override
  public ConfirmOrderPresenter get() {
    ConfirmOrderPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ConfirmOrderPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  public static ConfirmOrderPresenter_Factory create(
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ConfirmOrderPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls only the constructor, so the returned presenter has no errorHandler until
   * injectErrorHandler is applied to it.
   */
  public static ConfirmOrderPresenter newInstance(
      ConfirmOrderContract.Model model, ConfirmOrderContract.View rootView) {
    return new ConfirmOrderPresenter(model, rootView);
  }
}
