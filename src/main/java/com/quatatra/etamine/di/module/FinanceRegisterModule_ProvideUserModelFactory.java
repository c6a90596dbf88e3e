/*
 * Supplies FinanceRegisterContract.Model by taking a FinanceRegisterModel from modelProvider on
 * each get() and routing it through FinanceRegisterModule.provideUserModel, which returns it as
 * the interface type. create builds the factory, and the static provideUserModel runs the module
 * call together with a null check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.FinanceRegisterContract;
import com.quatatra.etamine.mvp.model.FinanceRegisterModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinanceRegisterModule_ProvideUserModelFactory implements Factory<FinanceRegisterContract.Model> {
  private final FinanceRegisterModule module;
  private final Provider<FinanceRegisterModel> modelProvider;

  public FinanceRegisterModule_ProvideUserModelFactory(FinanceRegisterModule module, Provider<FinanceRegisterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FinanceRegisterContract.Model get() {
    // The model is fetched at call time, not at construction, so building the factory does not yet
    // create a model.
    return provideUserModel(module, modelProvider.get());
  }

  public static FinanceRegisterModule_ProvideUserModelFactory create(FinanceRegisterModule module, Provider<FinanceRegisterModel> modelProvider) {
    return new FinanceRegisterModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static FinanceRegisterContract.Model provideUserModel(FinanceRegisterModule instance, FinanceRegisterModel model) {
    // A null from the module ends in NullPointerException with this message. Since the module
    // echoes its argument, that happens only when the provider gave null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
