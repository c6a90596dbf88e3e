/*
 * Produces GoodsListPresenter objects. get() constructs the presenter from the model and view
 * providers through newInstance, then assigns the RxErrorHandler through the members injector's
 * static method. The errorHandler field is empty until that second step runs.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.GoodsListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final Provider<GoodsListContract.Model> modelProvider;

  private final Provider<GoodsListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GoodsListPresenter_Factory(Provider<GoodsListContract.Model> modelProvider,
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // Each get() call queries every provider again and builds a separate presenter.
    GoodsListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    GoodsListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static GoodsListPresenter_Factory create(
      Provider<GoodsListContract.Model> modelProvider,
      Provider<GoodsListContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Stores the providers without calling them. Resolution waits until get().
    return new GoodsListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static GoodsListPresenter newInstance(GoodsListContract.Model model,
      GoodsListContract.View rootView) {
    return new GoodsListPresenter(model, rootView);
  }
}
