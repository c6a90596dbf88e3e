/*
 * Builds HomeMerchantPresenter instances for the injection graph. get() constructs one from the
 * model and view providers, then sets its errorHandler field through
 * HomeMerchantPresenter_MembersInjector. Each get() call reads every provider again and returns a
 * new presenter.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMerchantPresenter_Factory implements Factory<HomeMerchantPresenter> {
  private final Provider<MerchantHomeContract.Model> modelProvider;

  private final Provider<MerchantHomeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeMerchantPresenter_Factory(Provider<MerchantHomeContract.Model> modelProvider,
      Provider<MerchantHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomeMerchantPresenter get() {
    // Construction has to come first because the field can only be set on an existing instance.
    // Between these two lines, errorHandler is still null.
    HomeMerchantPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeMerchantPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HomeMerchantPresenter_Factory create(
      Provider<MerchantHomeContract.Model> modelProvider,
      Provider<MerchantHomeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeMerchantPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips field injection. A presenter made only this way has no errorHandler until
   * injectErrorHandler is called on it.
   */
  public static HomeMerchantPresenter newInstance(MerchantHomeContract.Model model,
      MerchantHomeContract.View rootView) {
    return new HomeMerchantPresenter(model, rootView);
  }
}
