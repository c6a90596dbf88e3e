/*
 * Dagger factory for ChangePassWordPresenter. get() builds the presenter from the model and view
 * providers, then writes the error handler into its field, so the returned presenter is ready to
 * subscribe.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.ChangePassWordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} class used to create instances of {@link ChangePassWordPresenter}
 * in a Dagger generated component.
 */
public final class ChangePassWordPresenter_Factory implements Factory<ChangePassWordPresenter> {
  /**
   * Stored unresolved. Each get() call asks this provider for the model again.
   */
  private final Provider<ChangePassWordContract.Model> modelProvider;

  private final Provider<ChangePassWordContract.View> rootViewProvider;

  /**
   * The handler is not a constructor argument, so get() applies it through the members injector
   * after construction.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ChangePassWordPresenter_Factory(
      Provider<ChangePassWordContract.Model> modelProvider,
      Provider<ChangePassWordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChangePassWordPresenter get() {
    // Construction must finish before the errorHandler field can be written, which is why
    // injection comes second.
    ChangePassWordPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    ChangePassWordPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers without resolving any of them.
   */
  public static ChangePassWordPresenter_Factory create(
      Provider<ChangePassWordContract.Model> modelProvider,
      Provider<ChangePassWordContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ChangePassWordPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Constructor call only. The errorHandler field stays null until injectErrorHandler is applied
   * to the result.
   */
  public static ChangePassWordPresenter newInstance(
      ChangePassWordContract.Model model, ChangePassWordContract.View rootView) {
    return new ChangePassWordPresenter(model, rootView);
  }
}
