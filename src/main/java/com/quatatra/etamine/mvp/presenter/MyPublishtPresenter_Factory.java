/*
 * Builds a presenter from three providers: the model and view go into the constructor, and the
 * error handler is set on the field afterwards through the members injector. Each call to get
 * reads all three providers again and returns a new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.MyPublishContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyPublishtPresenter_Factory implements Factory<MyPublishtPresenter> {
  private final Provider<MyPublishContract.Model> modelProvider;

  private final Provider<MyPublishContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyPublishtPresenter_Factory(
      Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyPublishtPresenter get() {
    // Construction has to come first because the error handler is a field and can only be assigned
    // on an existing instance.
    MyPublishtPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyPublishtPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyPublishtPresenter_Factory create(
      Provider<MyPublishContract.Model> modelProvider,
      Provider<MyPublishContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyPublishtPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Static entry point that calls the constructor directly, without going through providers.
   */
  public static MyPublishtPresenter newInstance(
      MyPublishContract.Model model, MyPublishContract.View rootView) {
    return new MyPublishtPresenter(model, rootView);
  }
}
