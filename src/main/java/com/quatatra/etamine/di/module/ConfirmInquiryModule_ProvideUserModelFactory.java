/*
 * Factory that produces ConfirmInquiryContract.Model. It draws a ConfirmInquiryModel from its
 * provider and passes it to the module's provideUserModel, rejecting a null result. A component
 * calls create once and then get as needed. The static provideUserModel repeats the conversion and
 * check without a provider.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ConfirmInquiryContract;
import com.quatatra.etamine.mvp.model.ConfirmInquiryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmInquiryModule_ProvideUserModelFactory
    implements Factory<ConfirmInquiryContract.Model> {
  private final ConfirmInquiryModule module;

  private final Provider<ConfirmInquiryModel> modelProvider;

  public ConfirmInquiryModule_ProvideUserModelFactory(
      ConfirmInquiryModule module, Provider<ConfirmInquiryModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmInquiryContract.Model get() {
    // The provider is asked on every get, so whether the model is shared or rebuilt each time is
    // decided by that provider's binding, not here.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmInquiryModule_ProvideUserModelFactory create(
      ConfirmInquiryModule module, Provider<ConfirmInquiryModel> modelProvider) {
    return new ConfirmInquiryModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link ConfirmInquiryModule#provideUserModel(ConfirmInquiryModel)}. */
  public static ConfirmInquiryContract.Model provideUserModel(
      ConfirmInquiryModule instance, ConfirmInquiryModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
