/*
 * Builds ConfirmInquiryPresenter instances from three providers. get() constructs one with the
 * current model and view, then sets its errorHandler field, so the presenter it returns is
 * complete. Each get() call creates a new instance, while newInstance alone leaves errorHandler
 * unset.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmInquiryPresenter_Factory implements Factory<ConfirmInquiryPresenter> {
  private final Provider<ConfirmInquiryContract.Model> modelProvider;

  private final Provider<ConfirmInquiryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ConfirmInquiryPresenter_Factory(Provider<ConfirmInquiryContract.Model> modelProvider,
      Provider<ConfirmInquiryContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ConfirmInquiryPresenter get() {
    // Construction comes first and field injection second, because errorHandler can only be
    // written onto an instance that already exists.
    ConfirmInquiryPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    ConfirmInquiryPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  // Only wraps the three providers; none of them is read until get() is called.
  public static ConfirmInquiryPresenter_Factory create(
      Provider<ConfirmInquiryContract.Model> modelProvider,
      Provider<ConfirmInquiryContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ConfirmInquiryPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static ConfirmInquiryPresenter newInstance(ConfirmInquiryContract.Model model,
      ConfirmInquiryContract.View rootView) {
    return new ConfirmInquiryPresenter(model, rootView);
  }
}
