/*
 * Sets the errorHandler field of an existing HomeMerchantPresenter. injectMembers takes the value
 * from the stored provider, while the static injectErrorHandler takes a given value and is called
 * directly by the factory.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeMerchantPresenter_MembersInjector implements MembersInjector<HomeMerchantPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HomeMerchantPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HomeMerchantPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HomeMerchantPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HomeMerchantPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(HomeMerchantPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes the package-private field directly, which works because this class is in the
    // presenter's package.
    instance.errorHandler = errorHandler;
  }
}
