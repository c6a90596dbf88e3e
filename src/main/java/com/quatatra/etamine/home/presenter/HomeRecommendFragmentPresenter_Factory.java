/*
 * Creates HomeRecommendFragmentPresenter instances for Dagger. The three providers are held unread
 * until get(), which builds the presenter from a model and a view through newInstance and then
 * writes errorHandler with HomeRecommendFragmentPresenter_MembersInjector.
 */
package com.quatatra.etamine.home.presenter;

import com.quatatra.etamine.home.contract.HomeRecommendFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeRecommendFragmentPresenter_Factory implements Factory<HomeRecommendFragmentPresenter> {
  private final Provider<HomeRecommendFragmentContract.Model> modelProvider;

  private final Provider<HomeRecommendFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeRecommendFragmentPresenter_Factory(
      Provider<HomeRecommendFragmentContract.Model> modelProvider,
      Provider<HomeRecommendFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HomeRecommendFragmentPresenter get() {
    // Each call asks the providers again and constructs a new presenter. The field write happens
    // after the constructor, so the constructor cannot rely on errorHandler.
    HomeRecommendFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HomeRecommendFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HomeRecommendFragmentPresenter_Factory create(
      Provider<HomeRecommendFragmentContract.Model> modelProvider,
      Provider<HomeRecommendFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeRecommendFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider);
  }

  /**
   * A plain constructor call with no field injection; a presenter made this way keeps a null
   * errorHandler until injectErrorHandler is applied.
   */
  public static HomeRecommendFragmentPresenter newInstance(
      HomeRecommendFragmentContract.Model model, HomeRecommendFragmentContract.View rootView) {
    return new HomeRecommendFragmentPresenter(model, rootView);
  }
}
