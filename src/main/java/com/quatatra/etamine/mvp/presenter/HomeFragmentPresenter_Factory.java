/*
 * Dagger factory that builds HomeFragmentPresenter objects from three providers: the model and
 * view go into the constructor, and the RxErrorHandler is written into the presenter's field
 * straight after.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeFragmentPresenter_Factory
    implements Factory<HomeFragmentPresenter> {
  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeFragmentPresenter_Factory(Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // Each get call asks every provider once and runs construction before field injection, so the
    // errorHandler field is set before the instance is returned and before any request method can
    // use it.
    HomeFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HomeFragmentPresenter_Factory create(
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Builds a presenter without field injection; its errorHandler stays null until
   * injectErrorHandler is called.
   */
  public static HomeFragmentPresenter newInstance(HomeFragmentContract.Model model,
      HomeFragmentContract.View rootView) {
    return new HomeFragmentPresenter(model, rootView);
  }
}
