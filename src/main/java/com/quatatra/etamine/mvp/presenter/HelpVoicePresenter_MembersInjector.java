/*
 * Writes the RxErrorHandler into an existing HelpVoicePresenter. injectMembers pulls the handler
 * from the stored provider, while the static injectErrorHandler accepts it directly and is the
 * method the factory calls.
 */
package com.quatatra.etamine.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpVoicePresenter_MembersInjector implements MembersInjector<HelpVoicePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HelpVoicePresenter_MembersInjector(Provider<RxErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<HelpVoicePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new HelpVoicePresenter_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(HelpVoicePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectErrorHandler(HelpVoicePresenter instance,
      RxErrorHandler errorHandler) {
    // Direct write to the package-visible field, with no check on the value.
    instance.errorHandler = errorHandler;
  }
}
