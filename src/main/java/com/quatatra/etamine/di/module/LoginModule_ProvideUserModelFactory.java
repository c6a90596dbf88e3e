/*
 * Supplies LoginContract.Model by taking a LoginModel from the provider given at construction and
 * passing it to LoginModule.provideUserModel. The static provideUserModel performs that step for
 * callers without a factory instance, and create builds one.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.LoginContract;
import com.quatatra.etamine.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideUserModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModule_ProvideUserModelFactory(LoginModule module,
      Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LoginContract.Model get() {
    return provideUserModel(module, modelProvider.get());
  }

  public static LoginModule_ProvideUserModelFactory create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Whatever the module returns is checked, and a null result ends in NullPointerException with
   * the message below.
   */
  public static LoginContract.Model provideUserModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
