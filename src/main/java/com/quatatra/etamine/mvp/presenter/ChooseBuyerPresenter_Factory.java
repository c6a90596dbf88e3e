/*
 * Builds a ChooseBuyerPresenter from three providers. get constructs the presenter with the model
 * and view, then sets its error handler field, so a presenter from get has all three dependencies.
 * One from newInstance has only the two constructor arguments and a null errorHandler.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.ChooseBuyerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseBuyerPresenter_Factory implements Factory<ChooseBuyerPresenter> {
  private final Provider<ChooseBuyerContract.Model> modelProvider;

  private final Provider<ChooseBuyerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChooseBuyerPresenter_Factory(
      Provider<ChooseBuyerContract.Model> modelProvider,
      Provider<ChooseBuyerContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChooseBuyerPresenter get() {
    // Each call asks every provider again, so whether two presenters share a model or view depends
    // on how those providers are scoped.
    ChooseBuyerPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The field is set only after the constructor has run, so nothing in the constructor can use
    // errorHandler.
    ChooseBuyerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ChooseBuyerPresenter_Factory create(
      Provider<ChooseBuyerContract.Model> modelProvider,
      Provider<ChooseBuyerContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChooseBuyerPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ChooseBuyerPresenter newInstance(
      ChooseBuyerContract.Model model, ChooseBuyerContract.View rootView) {
    return new ChooseBuyerPresenter(model, rootView);
  }
}
