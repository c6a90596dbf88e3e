package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.OrderManageFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates OrderManageFragmentPresenter instances for Dagger from providers of the fragment
 * contract's model and view plus an RxErrorHandler, which is injected into the field after
 * construction.
 */
public final class OrderManageFragmentPresenter_Factory implements Factory<OrderManageFragmentPresenter> {
  private final Provider<OrderManageFragmentContract.Model> modelProvider;

  private final Provider<OrderManageFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public OrderManageFragmentPresenter_Factory(
      Provider<OrderManageFragmentContract.Model> modelProvider,
      Provider<OrderManageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public OrderManageFragmentPresenter get() {
    // Each call constructs a new presenter and fills errorHandler through the members injector
    // before returning it.
    OrderManageFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    OrderManageFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is resolved until get() is
   * called.
   */
  public static OrderManageFragmentPresenter_Factory create(
      Provider<OrderManageFragmentContract.Model> modelProvider,
      Provider<OrderManageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new OrderManageFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only and leaves errorHandler unset, so callers must inject it
   * separately.
   */
  public static OrderManageFragmentPresenter newInstance(
      OrderManageFragmentContract.Model model, OrderManageFragmentContract.View rootView) {
    return new OrderManageFragmentPresenter(model, rootView);
  }
}
