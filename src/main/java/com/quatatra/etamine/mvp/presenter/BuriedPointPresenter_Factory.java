/*
 * Dagger factory for BuriedPointPresenter. get() passes the model and view providers' values to
 * the presenter's constructor, then writes the error handler into its field, so callers receive a
 * fully wired presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.BuriedPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} class used to create instances of {@link BuriedPointPresenter}
 * in a Dagger generated component.
 */
public final class BuriedPointPresenter_Factory implements Factory<BuriedPointPresenter> {
  /**
   * The providers are stored unchanged. Nothing is resolved until get() runs, so each call can
   * yield values according to the bindings' scopes.
   */
  private final Provider<BuriedPointContract.Model> modelProvider;

  private final Provider<BuriedPointContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BuriedPointPresenter_Factory(
      Provider<BuriedPointContract.Model> modelProvider,
      Provider<BuriedPointContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BuriedPointPresenter get() {
    // Construction has to finish before the errorHandler field can be assigned, so injection
    // always follows newInstance here.
    BuriedPointPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    BuriedPointPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers in a new factory without touching any of
   * them yet.
   */
  public static BuriedPointPresenter_Factory create(
      Provider<BuriedPointContract.Model> modelProvider,
      Provider<BuriedPointContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BuriedPointPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls the constructor only. The errorHandler field stays unset until the members injector's
   * static method is applied.
   */
  public static BuriedPointPresenter newInstance(
      BuriedPointContract.Model model, BuriedPointContract.View rootView) {
    return new BuriedPointPresenter(model, rootView);
  }
}
