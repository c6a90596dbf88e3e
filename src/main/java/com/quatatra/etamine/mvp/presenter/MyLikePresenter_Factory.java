/*
 * Builds MyLikePresenter instances for Dagger. get constructs the presenter from the model and
 * view providers through newInstance, then assigns its errorHandler field through
 * MyLikePresenter_MembersInjector. Construction comes first because the field can only be set on
 * an existing instance.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.MyLikeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyLikePresenter_Factory implements Factory<MyLikePresenter> {
  private final Provider<MyLikeContract.Model> modelProvider;

  private final Provider<MyLikeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MyLikePresenter_Factory(
      Provider<MyLikeContract.Model> modelProvider,
      Provider<MyLikeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MyLikePresenter get() {
    // Each call to get asks all three providers again, so whether instances are shared depends on
    // how those providers are bound.
    MyLikePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MyLikePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static MyLikePresenter_Factory create(
      Provider<MyLikeContract.Model> modelProvider,
      Provider<MyLikeContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MyLikePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static MyLikePresenter newInstance(
      MyLikeContract.Model model, MyLikeContract.View rootView) {
    return new MyLikePresenter(model, rootView);
  }
}
