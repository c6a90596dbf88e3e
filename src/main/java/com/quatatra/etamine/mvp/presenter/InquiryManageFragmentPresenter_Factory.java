/*
 * Dagger factory for InquiryManageFragmentPresenter: get() creates a presenter from the model and
 * view providers and then sets its RxErrorHandler through the fragment presenter's members
 * injector before returning it.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryManageFragmentPresenter_Factory implements Factory<InquiryManageFragmentPresenter> {
  private final Provider<InquiryManageFragmentContract.Model> modelProvider;

  private final Provider<InquiryManageFragmentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InquiryManageFragmentPresenter_Factory(
      Provider<InquiryManageFragmentContract.Model> modelProvider,
      Provider<InquiryManageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InquiryManageFragmentPresenter get() {
    // Each call to get builds a new presenter; the factory itself caches nothing.
    InquiryManageFragmentPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    // The error handler is set only after construction, so it is null while the constructor runs.
    InquiryManageFragmentPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the three providers; nothing is fetched from them until get is
   * called.
   */
  public static InquiryManageFragmentPresenter_Factory create(
      Provider<InquiryManageFragmentContract.Model> modelProvider,
      Provider<InquiryManageFragmentContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InquiryManageFragmentPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Bare constructor call used by get; it does not inject errorHandler.
   */
  public static InquiryManageFragmentPresenter newInstance(
      InquiryManageFragmentContract.Model model, InquiryManageFragmentContract.View rootView) {
    return new InquiryManageFragmentPresenter(model, rootView);
  }
}
