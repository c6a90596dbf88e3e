/*
 * Creates EnterpriseCertificationListPresenter instances for Dagger in two steps. get() first
 * calls newInstance with the current model and view from their providers. It then writes
 * errorHandler into the new presenter through the members injector's static method. No instance is
 * kept here, so each get() call constructs a fresh presenter. Any fragment-scope reuse has to come
 * from the component that holds this factory.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseCertificationListPresenter_Factory implements Factory<EnterpriseCertificationListPresenter> {
  private final Provider<EnterpriseCertificationListContract.Model> modelProvider;

  private final Provider<EnterpriseCertificationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EnterpriseCertificationListPresenter_Factory(
      Provider<EnterpriseCertificationListContract.Model> modelProvider,
      Provider<EnterpriseCertificationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EnterpriseCertificationListPresenter get() {
    // The presenter's only constructor takes just the model and view, so errorHandler has to be
    // assigned after construction. Without it, getEnterPriseVisaList would build its subscriber
    // from a null handler.
    EnterpriseCertificationListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EnterpriseCertificationListPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  public static EnterpriseCertificationListPresenter_Factory create(
      Provider<EnterpriseCertificationListContract.Model> modelProvider,
      Provider<EnterpriseCertificationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EnterpriseCertificationListPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * This builds the presenter without its errorHandler field. Only get() performs both
   * construction and field injection.
   */
  public static EnterpriseCertificationListPresenter newInstance(
      EnterpriseCertificationListContract.Model model,
      EnterpriseCertificationListContract.View rootView) {
    return new EnterpriseCertificationListPresenter(model, rootView);
  }
}
