/*
 * Builds MineMerchantPresenter instances for the dependency graph. get first constructs the
 * presenter from the model and view providers, then fills its errorHandler field through
 * MineMerchantPresenter_MembersInjector. The two steps must run in this order because errorHandler
 * is field-injected and can only be set once the constructor has returned. Each get call creates a
 * new presenter.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MineMerchanContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineMerchantPresenter_Factory implements Factory<MineMerchantPresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<MineMerchanContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineMerchantPresenter_Factory(
      Provider<MerchantContract.Model> modelProvider,
      Provider<MineMerchanContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MineMerchantPresenter get() {
    // The providers are queried at each get, so every presenter receives whatever values they
    // supply at that moment.
    MineMerchantPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MineMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MineMerchantPresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<MineMerchanContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineMerchantPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * newInstance only calls the constructor. A caller using it directly must set errorHandler
   * itself, or the subscribers receive a null handler.
   */
  public static MineMerchantPresenter newInstance(
      MerchantContract.Model model, MineMerchanContract.View rootView) {
    return new MineMerchantPresenter(model, rootView);
  }
}
