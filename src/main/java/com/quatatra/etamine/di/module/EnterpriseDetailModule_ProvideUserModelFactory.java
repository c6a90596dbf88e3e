/*
 * Supplies EnterpriseDetailContract.Model by taking an EnterpriseDetailModel from modelProvider on
 * each get() and passing it through the module, which returns it unchanged as the interface type.
 * create builds the factory, and the static provideUserModel applies the module call together with
 * the null check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.EnterpriseDetailContract;
import com.quatatra.etamine.mvp.model.EnterpriseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseDetailModule_ProvideUserModelFactory implements Factory<EnterpriseDetailContract.Model> {
  private final EnterpriseDetailModule module;
  private final Provider<EnterpriseDetailModel> modelProvider;

  public EnterpriseDetailModule_ProvideUserModelFactory(EnterpriseDetailModule module, Provider<EnterpriseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseDetailContract.Model get() {
    return provideUserModel(module, modelProvider.get());
  }

  public static EnterpriseDetailModule_ProvideUserModelFactory create(EnterpriseDetailModule module, Provider<EnterpriseDetailModel> modelProvider) {
    return new EnterpriseDetailModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * The module returns the model argument as it is, so with a model from modelProvider this can
   * throw only if that provider yields null.
   */
  public static EnterpriseDetailContract.Model provideUserModel(EnterpriseDetailModule instance, EnterpriseDetailModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
