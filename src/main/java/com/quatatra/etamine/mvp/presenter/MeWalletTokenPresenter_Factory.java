/*
 * Makes a MeWalletTokenPresenter on each get() call. newInstance constructs it from the model and
 * view providers, then MeWalletTokenPresenter_MembersInjector sets errorHandler from the third
 * provider.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.MeWalletTokenContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MeWalletTokenPresenter_Factory implements Factory<MeWalletTokenPresenter> {
  private final Provider<MeWalletTokenContract.Model> modelProvider;

  private final Provider<MeWalletTokenContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MeWalletTokenPresenter_Factory(
      Provider<MeWalletTokenContract.Model> modelProvider,
      Provider<MeWalletTokenContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MeWalletTokenPresenter get() {
    MeWalletTokenPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This step has to follow construction, so errorHandler is null while the constructor runs and
    // is set before get() returns the presenter.
    MeWalletTokenPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; each is queried anew on every get().
   */
  public static MeWalletTokenPresenter_Factory create(
      Provider<MeWalletTokenContract.Model> modelProvider,
      Provider<MeWalletTokenContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MeWalletTokenPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips the field step, so the returned presenter has no errorHandler until one is assigned.
   */
  public static MeWalletTokenPresenter newInstance(
      MeWalletTokenContract.Model model, MeWalletTokenContract.View rootView) {
    return new MeWalletTokenPresenter(model, rootView);
  }
}
