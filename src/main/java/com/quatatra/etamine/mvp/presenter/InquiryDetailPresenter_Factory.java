/*
 * Builds InquiryDetailPresenter instances for Dagger: get() pulls a model and a view from their
 * providers, calls the constructor, then sets the RxErrorHandler field through the members
 * injector before returning the presenter.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.InquiryDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InquiryDetailPresenter_Factory implements Factory<InquiryDetailPresenter> {
  private final Provider<InquiryDetailContract.Model> modelProvider;

  private final Provider<InquiryDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public InquiryDetailPresenter_Factory(
      Provider<InquiryDetailContract.Model> modelProvider,
      Provider<InquiryDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public InquiryDetailPresenter get() {
    InquiryDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Field injection runs after construction, so errorHandler is null during the constructor and
    // is set before any caller receives the instance.
    InquiryDetailPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static InquiryDetailPresenter_Factory create(
      Provider<InquiryDetailContract.Model> modelProvider,
      Provider<InquiryDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new InquiryDetailPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  /**
   * Plain constructor call without field injection; a presenter built only this way keeps a null
   * errorHandler.
   */
  public static InquiryDetailPresenter newInstance(
      InquiryDetailContract.Model model, InquiryDetailContract.View rootView) {
    return new InquiryDetailPresenter(model, rootView);
  }
}
