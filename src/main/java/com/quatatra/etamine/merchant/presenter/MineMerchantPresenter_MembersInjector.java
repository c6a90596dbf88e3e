/*
 * Sets the field-injected errorHandler of an existing MineMerchantPresenter. injectMembers takes
 * the value from its own provider, while the static injectErrorHandler takes an explicit value and
 * is the path MineMerchantPresenter_Factory uses.
 */
package com.quatatra.etamine.merchant.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineMerchantPresenter_MembersInjector
    implements MembersInjector<MineMerchantPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineMerchantPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MineMerchantPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineMerchantPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(MineMerchantPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(
      MineMerchantPresenter instance, RxErrorHandler errorHandler) {
    // Direct assignment works because the field is package-private and this class shares the
    // presenter's package.
    instance.errorHandler = errorHandler;
  }
}
