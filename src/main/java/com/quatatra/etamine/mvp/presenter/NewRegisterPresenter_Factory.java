/*
 * Builds a NewRegisterPresenter from three providers. get() constructs it with the model and view,
 * then sets its errorHandler field through the members injector, so a presenter from get() has
 * every dependency in place. Each get() call pulls values from the providers again and returns a
 * new instance.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.NewRegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewRegisterPresenter_Factory implements Factory<NewRegisterPresenter> {
  private final Provider<NewRegisterContract.Model> modelProvider;

  private final Provider<NewRegisterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public NewRegisterPresenter_Factory(
      Provider<NewRegisterContract.Model> modelProvider,
      Provider<NewRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public NewRegisterPresenter get() {
    // Constructor injection has to come first, because the errorHandler field can only be set on
    // an object that already exists.
    NewRegisterPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    NewRegisterPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static NewRegisterPresenter_Factory create(
      Provider<NewRegisterContract.Model> modelProvider,
      Provider<NewRegisterContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new NewRegisterPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Calls only the constructor, so an instance made here keeps a null errorHandler until
   * injectErrorHandler is applied.
   */
  public static NewRegisterPresenter newInstance(NewRegisterContract.Model model,
      NewRegisterContract.View rootView) {
    return new NewRegisterPresenter(model, rootView);
  }
}
