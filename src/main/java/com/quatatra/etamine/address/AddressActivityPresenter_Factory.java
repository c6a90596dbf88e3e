/*
 * Builds an AddressActivityPresenter for injection. get() takes the model and view from their
 * providers and constructs the presenter through newInstance. It then sets the presenter's error
 * handler through the members injector before returning it. Each get() call asks every provider
 * again, so whether instances are shared depends on how those providers are scoped.
 */
package com.quatatra.etamine.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressActivityPresenter_Factory implements Factory<AddressActivityPresenter> {
  private final Provider<AddressActivityContract.Model> modelProvider;

  private final Provider<AddressActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AddressActivityPresenter_Factory(
      Provider<AddressActivityContract.Model> modelProvider,
      Provider<AddressActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * The error handler is assigned only after the constructor returns, so the presenter's
   * constructor sees errorHandler unset.
   */
  @Override
  public AddressActivityPresenter get() {
    AddressActivityPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    AddressActivityPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AddressActivityPresenter_Factory create(
      Provider<AddressActivityContract.Model> modelProvider,
      Provider<AddressActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AddressActivityPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs the presenter without its error handler; a caller using this directly must set it,
   * as get() does.
   */
  public static AddressActivityPresenter newInstance(AddressActivityContract.Model model,
      AddressActivityContract.View rootView) {
    return new AddressActivityPresenter(model, rootView);
  }
}
