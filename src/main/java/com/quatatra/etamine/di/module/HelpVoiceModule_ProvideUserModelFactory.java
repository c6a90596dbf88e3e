/*
 * Supplies HelpVoiceContract.Model by taking a HelpVoiceModel from modelProvider on every get()
 * and routing it through HelpVoiceModule, which returns it unchanged as the interface. create
 * builds the factory, and the static provideUserModel adds a null check around the module call.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.HelpVoiceContract;
import com.quatatra.etamine.mvp.model.HelpVoiceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpVoiceModule_ProvideUserModelFactory implements Factory<HelpVoiceContract.Model> {
  private final HelpVoiceModule module;
  private final Provider<HelpVoiceModel> modelProvider;

  public HelpVoiceModule_ProvideUserModelFactory(HelpVoiceModule module, Provider<HelpVoiceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HelpVoiceContract.Model get() {
    // A model is requested on each call, and this class keeps none between calls.
    return provideUserModel(module, modelProvider.get());
  }

  public static HelpVoiceModule_ProvideUserModelFactory create(HelpVoiceModule module, Provider<HelpVoiceModel> modelProvider) {
    return new HelpVoiceModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static HelpVoiceContract.Model provideUserModel(HelpVoiceModule instance, HelpVoiceModel model) {
    // The module returns its argument, so this throws NullPointerException only for a null model.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
