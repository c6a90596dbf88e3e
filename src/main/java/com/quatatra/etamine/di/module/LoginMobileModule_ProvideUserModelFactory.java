/*
 * Supplies LoginMobileContract.Model by taking a LoginMobileModel from the provider given at
 * construction and passing it through LoginMobileModule.provideUserModel. The static
 * provideUserModel checks the result for null, and create offers the same construction as the
 * constructor.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.LoginMobileContract;
import com.quatatra.etamine.mvp.model.LoginMobileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMobileModule_ProvideUserModelFactory implements Factory<LoginMobileContract.Model> {
  private final LoginMobileModule module;

  private final Provider<LoginMobileModel> modelProvider;

  public LoginMobileModule_ProvideUserModelFactory(LoginMobileModule module,
      Provider<LoginMobileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginMobileContract.Model get() {
    // The provider is queried on every call, so any reuse of the model depends on that provider
    // and on the module's scope.
    return provideUserModel(module, modelProvider.get());
  }

  public static LoginMobileModule_ProvideUserModelFactory create(LoginMobileModule module,
      Provider<LoginMobileModel> modelProvider) {
    return new LoginMobileModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static LoginMobileContract.Model provideUserModel(LoginMobileModule instance,
      LoginMobileModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
