/*
 * Produces SettingContract.Model from a SettingModule and a provider of SettingModel. Each get()
 * asks modelProvider for a model, passes it to the module's provideUserModel, and rejects a null
 * result.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.SettingContract;
import com.quatatra.etamine.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideUserModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideUserModelFactory(
      SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    // Fetches from modelProvider on every call; whether the same model is returned depends on that
    // provider.
    return provideUserModel(module, modelProvider.get());
  }

  public static SettingModule_ProvideUserModelFactory create(
      SettingModule module, Provider<SettingModel> modelProvider) {
    // Static alternative to the constructor, taking the same arguments.
    return new SettingModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static SettingContract.Model provideUserModel(SettingModule instance, SettingModel model) {
    // Throws NullPointerException with this message if SettingModule.provideUserModel returns
    // null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
