/*
 * Builds SettingPresenter for dependency injection from providers for the model, the view and the
 * RxErrorHandler. Each get() constructs a new presenter and then fills errorHandler through
 * SettingPresenter_MembersInjector before returning it, so callers never receive a presenter with
 * that field unset.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.Model> modelProvider;

  private final Provider<SettingContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SettingPresenter_Factory(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SettingPresenter get() {
    // Constructor arguments are resolved first, and the field is set on the next line; skipping
    // that step would leave errorHandler null for every request.
    SettingPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    SettingPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static SettingPresenter_Factory create(Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SettingPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Performs constructor injection only; errorHandler stays null unless the caller injects it.
   */
  public static SettingPresenter newInstance(SettingContract.Model model,
      SettingContract.View rootView) {
    return new SettingPresenter(model, rootView);
  }
}
