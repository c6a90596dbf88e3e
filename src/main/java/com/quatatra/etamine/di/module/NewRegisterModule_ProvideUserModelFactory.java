/*
 * Supplies the NewRegister model contract by fetching a NewRegisterModel from its provider and
 * routing it through NewRegisterModule.provideUserModel. The static provideUserModel holds that
 * step and also works without a factory instance.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.NewRegisterContract;
import com.quatatra.etamine.mvp.model.NewRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewRegisterModule_ProvideUserModelFactory implements Factory<NewRegisterContract.Model> {
  private final NewRegisterModule module;

  private final Provider<NewRegisterModel> modelProvider;

  public NewRegisterModule_ProvideUserModelFactory(NewRegisterModule module,
      Provider<NewRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewRegisterContract.Model get() {
    // The provider is called on every get(), and the result is not kept.
    return provideUserModel(module, modelProvider.get());
  }

  public static NewRegisterModule_ProvideUserModelFactory create(NewRegisterModule module,
      Provider<NewRegisterModel> modelProvider) {
    // Stores its arguments only, so building the factory creates no model.
    return new NewRegisterModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static NewRegisterContract.Model provideUserModel(NewRegisterModule instance,
      NewRegisterModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
