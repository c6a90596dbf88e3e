/*
 * Supplies InquiryDetailContract.Model. get() takes an InquiryDetailModel from the provider given
 * at construction, hands it to InquiryDetailModule.provideUserModel, and returns the result once
 * it is known to be non-null. create and the static provideUserModel let callers build the
 * factory, or run the same steps without an instance.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.InquiryDetailContract;
import com.quatatra.etamine.mvp.model.InquiryDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InquiryDetailModule_ProvideUserModelFactory implements Factory<InquiryDetailContract.Model> {
  private final InquiryDetailModule module;

  private final Provider<InquiryDetailModel> modelProvider;

  public InquiryDetailModule_ProvideUserModelFactory(InquiryDetailModule module,
      Provider<InquiryDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InquiryDetailContract.Model get() {
    // The provider is asked first, so a failure there ends the call before the module is touched.
    return provideUserModel(module, modelProvider.get());
  }

  public static InquiryDetailModule_ProvideUserModelFactory create(InquiryDetailModule module,
      Provider<InquiryDetailModel> modelProvider) {
    return new InquiryDetailModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static InquiryDetailContract.Model provideUserModel(InquiryDetailModule instance,
      InquiryDetailModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
