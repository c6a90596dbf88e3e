/*
 * Constructs HelpVoicePresenter objects. get() takes a model and a view from their providers,
 * builds the presenter through newInstance, and then writes the RxErrorHandler into its field
 * using the members injector. The field write depends on the instance that construction just
 * returned.
 */
package com.quatatra.etamine.mvp.presenter;

import com.quatatra.etamine.mvp.contract.HelpVoiceContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HelpVoicePresenter_Factory implements Factory<HelpVoicePresenter> {
  private final Provider<HelpVoiceContract.Model> modelProvider;

  private final Provider<HelpVoiceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public HelpVoicePresenter_Factory(Provider<HelpVoiceContract.Model> modelProvider,
      Provider<HelpVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HelpVoicePresenter get() {
    // Providers are asked again on every call, and every call returns a new presenter.
    HelpVoicePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HelpVoicePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static HelpVoicePresenter_Factory create(Provider<HelpVoiceContract.Model> modelProvider,
      Provider<HelpVoiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Only captures the providers. No values are requested until get() runs.
    return new HelpVoicePresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
  }

  public static HelpVoicePresenter newInstance(HelpVoiceContract.Model model,
      HelpVoiceContract.View rootView) {
    return new HelpVoicePresenter(model, rootView);
  }
}
