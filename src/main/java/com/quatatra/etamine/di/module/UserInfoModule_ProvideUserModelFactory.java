/*
 * Wraps UserInfoModule.provideUserModel as a Dagger Factory for UserInfoContract.Model. Each get
 * asks the stored provider for a UserInfoModel, passes it through the module, and returns the
 * module's result once it is confirmed non-null.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.UserInfoContract;
import com.quatatra.etamine.mvp.model.UserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoModule_ProvideUserModelFactory implements Factory<UserInfoContract.Model> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> modelProvider;

  public UserInfoModule_ProvideUserModelFactory(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserInfoContract.Model get() {
    // The provider is queried on every call, so instance sharing follows whatever provider was
    // given to create, not this class.
    return provideUserModel(module, modelProvider.get());
  }

  public static UserInfoModule_ProvideUserModelFactory create(UserInfoModule module,
      Provider<UserInfoModel> modelProvider) {
    return new UserInfoModule_ProvideUserModelFactory(module, modelProvider);
  }

  /**
   * Lets callers with a model in hand skip the provider; a null result throws NullPointerException
   * with the message below.
   */
  public static UserInfoContract.Model provideUserModel(UserInfoModule module,
      UserInfoModel model) {
    return Preconditions.checkNotNull(module.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
