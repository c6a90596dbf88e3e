/*
 * Supplies the PostMessage model contract by getting a PostMessageModel from its provider and
 * routing it through PostMessageModule.provideUserModel. The static provideUserModel does that
 * step and can be used without a factory.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.PostMessageContract;
import com.quatatra.etamine.mvp.model.PostMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostMessageModule_ProvideUserModelFactory implements Factory<PostMessageContract.Model> {
  private final PostMessageModule module;

  private final Provider<PostMessageModel> modelProvider;

  public PostMessageModule_ProvideUserModelFactory(PostMessageModule module,
      Provider<PostMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PostMessageContract.Model get() {
    // Each call goes to the provider again; nothing is cached here.
    return provideUserModel(module, modelProvider.get());
  }

  public static PostMessageModule_ProvideUserModelFactory create(PostMessageModule module,
      Provider<PostMessageModel> modelProvider) {
    // Stores the arguments without calling them, so no model is made until get().
    return new PostMessageModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static PostMessageContract.Model provideUserModel(PostMessageModule instance,
      PostMessageModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
