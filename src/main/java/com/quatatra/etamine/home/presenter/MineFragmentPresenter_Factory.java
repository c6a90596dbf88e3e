/*
 * Produces MineFragmentPresenter instances for Dagger. get() takes the model and view from their
 * providers, builds the presenter through newInstance, then writes errorHandler through
 * MineFragmentPresenter_MembersInjector.
 */
package com.quatatra.etamine.home.presenter;

import com.quatatra.etamine.home.contract.MineFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private final Provider<MineFragmentContract.Model> modelProvider;

  private final Provider<MineFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public MineFragmentPresenter_Factory(
      Provider<MineFragmentContract.Model> modelProvider,
      Provider<MineFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MineFragmentPresenter get() {
    // Construction comes before the field write, so errorHandler is null for the whole
    // constructor.
    MineFragmentPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    MineFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling them; values are fetched only in get().
   */
  public static MineFragmentPresenter_Factory create(
      Provider<MineFragmentContract.Model> modelProvider,
      Provider<MineFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new MineFragmentPresenter_Factory(
        modelProvider,
        rootViewProvider,
        errorHandlerProvider);
  }

  /**
   * A bare constructor call, which leaves errorHandler unset for callers that skip member
   * injection.
   */
  public static MineFragmentPresenter newInstance(
      MineFragmentContract.Model model, MineFragmentContract.View rootView) {
    return new MineFragmentPresenter(model, rootView);
  }
}
