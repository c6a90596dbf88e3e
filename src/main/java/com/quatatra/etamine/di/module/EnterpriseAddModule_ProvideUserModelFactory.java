/*
 * Factory that produces EnterpriseAddContract.Model. It obtains an EnterpriseAddModel from
 * modelProvider and routes it through EnterpriseAddModule.provideUserModel, with a null check. The
 * create method builds the instance a component keeps. The static provideUserModel does the
 * conversion for a caller that already holds the model.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.EnterpriseAddContract;
import com.quatatra.etamine.mvp.model.EnterpriseAddModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseAddModule_ProvideUserModelFactory
    implements Factory<EnterpriseAddContract.Model> {
  private final EnterpriseAddModule module;

  private final Provider<EnterpriseAddModel> modelProvider;

  public EnterpriseAddModule_ProvideUserModelFactory(
      EnterpriseAddModule module, Provider<EnterpriseAddModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseAddContract.Model get() {
    // The model comes from the provider on each call. A null result from the module becomes a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EnterpriseAddModule_ProvideUserModelFactory create(
      EnterpriseAddModule module, Provider<EnterpriseAddModel> modelProvider) {
    return new EnterpriseAddModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link EnterpriseAddModule#provideUserModel(EnterpriseAddModel)}. */
  public static EnterpriseAddContract.Model provideUserModel(
      EnterpriseAddModule instance, EnterpriseAddModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
