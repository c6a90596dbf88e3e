/*
 * Supplies InquiryManageFragmentContract.Model by asking the stored provider for an
 * InquiryManageFragmentModel and passing it through InquiryManageFragmentModule.provideUserModel.
 * get() performs those two steps in that order, and the static provideUserModel checks that the
 * result is not null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.InquiryManageFragmentContract;
import com.quatatra.etamine.mvp.model.InquiryManageFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InquiryManageFragmentModule_ProvideUserModelFactory implements Factory<InquiryManageFragmentContract.Model> {
  private final InquiryManageFragmentModule module;

  /**
   * The factory keeps this provider rather than a model instance, so each get() asks it again.
   * Whether the same model is reused across calls depends on how the provider was built.
   */
  private final Provider<InquiryManageFragmentModel> modelProvider;

  public InquiryManageFragmentModule_ProvideUserModelFactory(InquiryManageFragmentModule module,
      Provider<InquiryManageFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public InquiryManageFragmentContract.Model get() {
    return provideUserModel(module, modelProvider.get());
  }

  public static InquiryManageFragmentModule_ProvideUserModelFactory create(
      InquiryManageFragmentModule module, Provider<InquiryManageFragmentModel> modelProvider) {
    return new InquiryManageFragmentModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module yields null.
   */
  public static InquiryManageFragmentContract.Model provideUserModel(
      InquiryManageFragmentModule instance, InquiryManageFragmentModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
