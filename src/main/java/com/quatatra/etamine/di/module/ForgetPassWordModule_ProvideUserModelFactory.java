/*
 * Supplies ForgetPassWordContract.Model by taking a ForgetPassWordModel from modelProvider on
 * every get() and passing it through the module, which returns it unchanged as the interface.
 * create builds the factory, and the static provideUserModel performs the module call plus a null
 * check.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ForgetPassWordContract;
import com.quatatra.etamine.mvp.model.ForgetPassWordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPassWordModule_ProvideUserModelFactory implements Factory<ForgetPassWordContract.Model> {
  private final ForgetPassWordModule module;
  private final Provider<ForgetPassWordModel> modelProvider;

  public ForgetPassWordModule_ProvideUserModelFactory(ForgetPassWordModule module, Provider<ForgetPassWordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ForgetPassWordContract.Model get() {
    // No result is kept here, so any reuse of one model comes from what modelProvider returns.
    return provideUserModel(module, modelProvider.get());
  }

  public static ForgetPassWordModule_ProvideUserModelFactory create(ForgetPassWordModule module, Provider<ForgetPassWordModel> modelProvider) {
    return new ForgetPassWordModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static ForgetPassWordContract.Model provideUserModel(ForgetPassWordModule instance, ForgetPassWordModel model) {
    // The module hands back its argument, so NullPointerException arises only if a null model was
    // passed in.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
