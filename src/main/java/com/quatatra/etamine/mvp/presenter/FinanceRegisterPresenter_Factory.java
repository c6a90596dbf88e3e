/*
 * Builds FinanceRegisterPresenter instances from three providers. get() asks the model and view
 * providers for values, constructs the presenter through newInstance, then passes the
 * RxErrorHandler to the members injector, which writes the presenter's errorHandler field. The
 * constructor call has to come first because the field can only be written on an instance that
 * already exists.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.FinanceRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FinanceRegisterPresenter_Factory implements Factory<FinanceRegisterPresenter> {
  private final Provider<FinanceRegisterContract.Model> modelProvider;

  private final Provider<FinanceRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FinanceRegisterPresenter_Factory(
      Provider<FinanceRegisterContract.Model> modelProvider,
      Provider<FinanceRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FinanceRegisterPresenter get() {
    // Every call to get() asks each provider again and returns a new presenter, so the presenter's
    // model and view are whatever the providers hand out at that moment.
    FinanceRegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    FinanceRegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // create only stores the providers. Nothing is requested from them until get() runs.
  public static FinanceRegisterPresenter_Factory create(
      Provider<FinanceRegisterContract.Model> modelProvider,
      Provider<FinanceRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FinanceRegisterPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static FinanceRegisterPresenter newInstance(FinanceRegisterContract.Model model,
      FinanceRegisterContract.View rootView) {
    return new FinanceRegisterPresenter(model, rootView);
  }
}
