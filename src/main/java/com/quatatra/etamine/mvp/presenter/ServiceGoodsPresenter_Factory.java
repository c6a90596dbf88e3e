/*
 * Builds ServiceGoodsPresenter for dependency injection. It holds providers for the model, the
 * view and the RxErrorHandler. Each get() constructs a fresh presenter from the first two and then
 * sets errorHandler through the members injector, so the presenter is complete only when get()
 * returns.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.ServiceGoodsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServiceGoodsPresenter_Factory implements Factory<ServiceGoodsPresenter> {
  private final Provider<ServiceGoodsContract.Model> modelProvider;

  private final Provider<ServiceGoodsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ServiceGoodsPresenter_Factory(Provider<ServiceGoodsContract.Model> modelProvider,
      Provider<ServiceGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ServiceGoodsPresenter get() {
    // newInstance alone leaves errorHandler null, so the injection on the next line must run
    // before any presenter method subscribes.
    ServiceGoodsPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ServiceGoodsPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static wiring entry point that does the same as the constructor.
   */
  public static ServiceGoodsPresenter_Factory create(
      Provider<ServiceGoodsContract.Model> modelProvider,
      Provider<ServiceGoodsContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ServiceGoodsPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Performs constructor injection only; a caller that uses it directly must set errorHandler
   * itself.
   */
  public static ServiceGoodsPresenter newInstance(ServiceGoodsContract.Model model,
      ServiceGoodsContract.View rootView) {
    return new ServiceGoodsPresenter(model, rootView);
  }
}
