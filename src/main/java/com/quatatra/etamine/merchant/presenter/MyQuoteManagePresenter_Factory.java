/*
 * Builds MyQuoteManagePresenter for Dagger from three providers. get() calls the constructor with
 * a model and a view, then sets the errorHandler field through
 * MyQuoteManagePresenter_MembersInjector. Each get() call produces a new presenter, and the
 * providers are read at that moment rather than when the factory is made.
 */
package com.quatatra.etamine.merchant.presenter;

import com.quatatra.etamine.merchant.contract.MerchantContract;
import com.quatatra.etamine.merchant.contract.MyQuoteManageContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyQuoteManagePresenter_Factory implements Factory<MyQuoteManagePresenter> {
  private final Provider<MerchantContract.Model> modelProvider;

  private final Provider<MyQuoteManageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyQuoteManagePresenter_Factory(
      Provider<MerchantContract.Model> modelProvider,
      Provider<MyQuoteManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyQuoteManagePresenter get() {
    // Construction comes before field injection, so errorHandler is still null inside the
    // constructor and becomes usable only once the next line has run.
    MyQuoteManagePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    MyQuoteManagePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyQuoteManagePresenter_Factory create(
      Provider<MerchantContract.Model> modelProvider,
      Provider<MyQuoteManageContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyQuoteManagePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only, with no field injection; a caller using this directly must set
   * errorHandler itself.
   */
  public static MyQuoteManagePresenter newInstance(MerchantContract.Model model,
      MyQuoteManageContract.View rootView) {
    return new MyQuoteManagePresenter(model, rootView);
  }
}
