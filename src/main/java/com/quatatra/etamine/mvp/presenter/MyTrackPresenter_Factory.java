/*
 * Builds a MyTrackPresenter from providers of its model, view and error handler: the first two go
 * into the constructor and the third is set on the field once the instance exists. Each call to
 * get reads every provider again and returns a new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.MyTrackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyTrackPresenter_Factory implements Factory<MyTrackPresenter> {
  private final Provider<MyTrackContract.Model> modelProvider;

  private final Provider<MyTrackContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyTrackPresenter_Factory(
      Provider<MyTrackContract.Model> modelProvider,
      Provider<MyTrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyTrackPresenter get() {
    // The error handler is not a constructor argument, so it can only be injected after this line;
    // until then the field is null.
    MyTrackPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyTrackPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyTrackPresenter_Factory create(
      Provider<MyTrackContract.Model> modelProvider,
      Provider<MyTrackContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyTrackPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static MyTrackPresenter newInstance(
      MyTrackContract.Model model, MyTrackContract.View rootView) {
    return new MyTrackPresenter(model, rootView);
  }
}
