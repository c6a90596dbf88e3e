/*
 * Dagger factory that builds a BannerPresenter from three providers. get() creates the presenter
 * from the model and view, then sets its errorHandler field, so the presenter is complete before
 * it is returned.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.BannerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * A {@link Factory} class used to create instances of {@link BannerPresenter}
 * in a Dagger generated component.
 */
public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  /**
   * Each provider is queried once per get() call. Whether the presenter receives a shared or a
   * fresh object depends on the binding behind the provider.
   */
  private final Provider<BannerContract.Model> modelProvider;

  private final Provider<BannerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public BannerPresenter_Factory(
      Provider<BannerContract.Model> modelProvider,
      Provider<BannerContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BannerPresenter get() {
    // Constructor arguments come first and the field is set afterwards, because the field can only
    // be written once the instance exists.
    BannerPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    BannerPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static BannerPresenter_Factory create(
      Provider<BannerContract.Model> modelProvider,
      Provider<BannerContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new BannerPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Skips the providers and field injection. A presenter made only through this method keeps a
   * null errorHandler until injectErrorHandler is called on it.
   */
  public static BannerPresenter newInstance(
      BannerContract.Model model, BannerContract.View rootView) {
    return new BannerPresenter(model, rootView);
  }
}
