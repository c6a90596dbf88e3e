/*
 * Dagger factory that builds a ShoppingCartPresenter from three providers. The model and view go
 * to the constructor, and the RxErrorHandler is set afterwards through
 * ShoppingCartPresenter_MembersInjector. Each get call pulls values from the providers and returns
 * a new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.ShoppingCartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShoppingCartPresenter_Factory
    implements Factory<ShoppingCartPresenter> {
  private final Provider<ShoppingCartContract.Model> modelProvider;

  private final Provider<ShoppingCartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ShoppingCartPresenter_Factory(
      Provider<ShoppingCartContract.Model> modelProvider,
      Provider<ShoppingCartContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // Construction comes before field injection, so the presenter's errorHandler is still null
    // while its constructor runs.
    ShoppingCartPresenter shoppingCartPresenter =
        newInstance(modelProvider.get(), rootViewProvider.get());
    ShoppingCartPresenter_MembersInjector.injectErrorHandler(
        shoppingCartPresenter, errorHandlerProvider.get());
    return shoppingCartPresenter;
  }

  /**
   * create only stores the providers; nothing is built until get is called.
   */
  public static ShoppingCartPresenter_Factory create(
      Provider<ShoppingCartContract.Model> modelProvider,
      Provider<ShoppingCartContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ShoppingCartPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Plain constructor call with no field injection; a presenter made here has a null errorHandler
   * until injectErrorHandler is called on it.
   */
  public static ShoppingCartPresenter newInstance(
      ShoppingCartContract.Model model, ShoppingCartContract.View rootView) {
    return new ShoppingCartPresenter(model, rootView);
  }
}
