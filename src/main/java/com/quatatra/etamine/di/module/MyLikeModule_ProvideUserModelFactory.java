/*
 * Supplies the MyLike model contract by taking a MyLikeModel from a provider and passing it
 * through MyLikeModule.provideUserModel. The static provideUserModel holds that step, so code with
 * a module and a model can call it without a factory.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MyLikeContract;
import com.quatatra.etamine.mvp.model.MyLikeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLikeModule_ProvideUserModelFactory implements Factory<MyLikeContract.Model> {
  private final MyLikeModule module;

  private final Provider<MyLikeModel> modelProvider;

  public MyLikeModule_ProvideUserModelFactory(MyLikeModule module,
      Provider<MyLikeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyLikeContract.Model get() {
    // Asks the provider again on every call and keeps nothing, so whether one model is reused
    // depends on the provider.
    return provideUserModel(module, modelProvider.get());
  }

  public static MyLikeModule_ProvideUserModelFactory create(MyLikeModule module,
      Provider<MyLikeModel> modelProvider) {
    return new MyLikeModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MyLikeContract.Model provideUserModel(MyLikeModule instance, MyLikeModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
