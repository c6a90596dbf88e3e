/*
 * Assigns the RxErrorHandler field of an already built GoodsListPresenter. injectMembers uses the
 * provider held by this object, and the static injectErrorHandler takes an explicit handler and is
 * the method the factory calls.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GoodsListPresenter_MembersInjector implements MembersInjector<GoodsListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GoodsListPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<GoodsListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GoodsListPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(GoodsListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(GoodsListPresenter instance,
      RxErrorHandler errorHandler) {
    // Plain field assignment, with the handler stored exactly as passed.
    instance.errorHandler = errorHandler;
  }
}
