/*
 * Creates EnterpriseDetailPresenter instances for Dagger. get() constructs the presenter with the
 * model and view taken from their providers. It then sets errorHandler on it through
 * EnterpriseDetailPresenter_MembersInjector. Construction has to come first, because the field is
 * written on the finished instance. Nothing is cached here, so each get() call produces a new
 * presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseDetailPresenter_Factory implements Factory<EnterpriseDetailPresenter> {
  private final Provider<EnterpriseDetailContract.Model> modelProvider;

  private final Provider<EnterpriseDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EnterpriseDetailPresenter_Factory(
      Provider<EnterpriseDetailContract.Model> modelProvider,
      Provider<EnterpriseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EnterpriseDetailPresenter get() {
    // Both providers are read on each call. The handler is injected right after construction,
    // before the presenter is returned to any caller.
    EnterpriseDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EnterpriseDetailPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  public static EnterpriseDetailPresenter_Factory create(
      Provider<EnterpriseDetailContract.Model> modelProvider,
      Provider<EnterpriseDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EnterpriseDetailPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * This constructs the presenter only; errorHandler stays unset until the injector writes it.
   */
  public static EnterpriseDetailPresenter newInstance(
      EnterpriseDetailContract.Model model, EnterpriseDetailContract.View rootView) {
    return new EnterpriseDetailPresenter(model, rootView);
  }
}
