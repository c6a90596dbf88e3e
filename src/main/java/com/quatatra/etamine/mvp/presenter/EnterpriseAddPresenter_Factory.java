/*
 * Creates EnterpriseAddPresenter instances for Dagger in two steps. get() first builds the
 * presenter from the model and view providers through newInstance, then writes its errorHandler
 * field through the members injector. Construction must come before field injection, because the
 * field is set on the finished object. The factory holds no instance of its own, so each get()
 * call returns a new presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EnterpriseAddPresenter_Factory implements Factory<EnterpriseAddPresenter> {
  private final Provider<EnterpriseAddContract.Model> modelProvider;

  private final Provider<EnterpriseAddContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EnterpriseAddPresenter_Factory(
      Provider<EnterpriseAddContract.Model> modelProvider,
      Provider<EnterpriseAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EnterpriseAddPresenter get() {
    // errorHandler is not a constructor argument, so it is assigned only here. Leaving this step
    // out would leave the field null, and every request method would then build its subscriber
    // from null.
    EnterpriseAddPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    EnterpriseAddPresenter_MembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * This static entry point only wraps the three providers; nothing is resolved until get() is
   * called.
   */
  public static EnterpriseAddPresenter_Factory create(
      Provider<EnterpriseAddContract.Model> modelProvider,
      Provider<EnterpriseAddContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EnterpriseAddPresenter_Factory(
        modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * This constructs the presenter without field injection, so a caller using it directly must set
   * errorHandler itself.
   */
  public static EnterpriseAddPresenter newInstance(
      EnterpriseAddContract.Model model, EnterpriseAddContract.View rootView) {
    return new EnterpriseAddPresenter(model, rootView);
  }
}
