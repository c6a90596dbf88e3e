/*
 * Sets the RxErrorHandler field on a presenter that has already been constructed. injectMembers
 * takes the handler from its provider, while the static injectErrorHandler lets the factory assign
 * a handler it already holds.
 */
package com.quatatra.etamine.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddressActivityPresenter_MembersInjector implements MembersInjector<AddressActivityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AddressActivityPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AddressActivityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new AddressActivityPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AddressActivityPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Writes the field directly, with no null check, so the field has to be reachable from this
   * package.
   */
  public static void injectErrorHandler(AddressActivityPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
