/*
 * Dagger factory for HomeOrderFragmentPresenter: it keeps providers for the model, the view and
 * the RxErrorHandler, and each get builds the presenter through its constructor and then fills the
 * errorHandler field.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.HomeOrderFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeOrderFragmentPresenter_Factory
    implements Factory<HomeOrderFragmentPresenter> {
  private final Provider<HomeOrderFragmentContract.Model> modelProvider;

  private final Provider<HomeOrderFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeOrderFragmentPresenter_Factory(Provider<HomeOrderFragmentContract.Model> modelProvider,
      Provider<HomeOrderFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomeOrderFragmentPresenter get() {
    // Field injection has to follow construction because the field can only be written on an
    // existing instance; skipping it would leave errorHandler null when getFinancePlatformToken
    // hands it to ErrorHandleSubscriber.
    HomeOrderFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeOrderFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HomeOrderFragmentPresenter_Factory create(
      Provider<HomeOrderFragmentContract.Model> modelProvider,
      Provider<HomeOrderFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeOrderFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructs the presenter without injecting errorHandler, for callers that inject it
   * themselves.
   */
  public static HomeOrderFragmentPresenter newInstance(HomeOrderFragmentContract.Model model,
      HomeOrderFragmentContract.View rootView) {
    return new HomeOrderFragmentPresenter(model, rootView);
  }
}
