/*
 * Injects the RxErrorHandler field into an already built HomeRecommendFragmentPresenter.
 * injectMembers reads the provider on every call, while injectErrorHandler takes a ready handler
 * and is the path the factory uses.
 */
package com.quatatra.etamine.home.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeRecommendFragmentPresenter_MembersInjector implements MembersInjector<HomeRecommendFragmentPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeRecommendFragmentPresenter_MembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HomeRecommendFragmentPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeRecommendFragmentPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeRecommendFragmentPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(HomeRecommendFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    // A plain field write, possible because errorHandler is package-visible and this class lives
    // in the same package.
    instance.errorHandler = errorHandler;
  }
}
