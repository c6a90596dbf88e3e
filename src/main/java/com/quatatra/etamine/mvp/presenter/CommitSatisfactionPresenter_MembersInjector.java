/*
 * Fills the injected errorHandler field of a CommitSatisfactionPresenter that already exists. Each
 * injectMembers call draws one value from the provider.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommitSatisfactionPresenter_MembersInjector implements MembersInjector<CommitSatisfactionPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CommitSatisfactionPresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<CommitSatisfactionPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CommitSatisfactionPresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(CommitSatisfactionPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(CommitSatisfactionPresenter instance,
      RxErrorHandler errorHandler) {
    // Assigns the package-private field directly, which works only because this class shares the
    // presenter's package. The factory's get() reuses this method.
    instance.errorHandler = errorHandler;
  }
}
