/*
 * Builds HomeFragmentPresenter instances for Dagger from three providers. get() takes a model and
 * a view, passes them to the constructor through newInstance, and then sets the error handler
 * field through HomeFragmentPresenter_MembersInjector, so construction finishes before the field
 * is filled.
 */
package com.quatatra.etamine.home.presenter;

import com.quatatra.etamine.home.contract.HomeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeFragmentPresenter_Factory(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // The constructor runs first, so the presenter's errorHandler field is still null inside its
    // constructor and is set only on the next line.
    HomeFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * This static entry only wraps the providers; nothing is fetched from them until get() is
   * called.
   */
  public static HomeFragmentPresenter_Factory create(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider);
  }

  public static HomeFragmentPresenter newInstance(
      HomeFragmentContract.Model model, HomeFragmentContract.View rootView) {
    return new HomeFragmentPresenter(model, rootView);
  }
}
