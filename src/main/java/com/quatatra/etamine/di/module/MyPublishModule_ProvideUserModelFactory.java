/*
 * Supplies the MyPublish model contract by pulling a MyPublishModel from its provider and handing
 * it to MyPublishModule.provideUserModel. get() and the static provideUserModel follow the same
 * path, and the static form can be used on its own.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MyPublishContract;
import com.quatatra.etamine.mvp.model.MyPublishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPublishModule_ProvideUserModelFactory implements Factory<MyPublishContract.Model> {
  private final MyPublishModule module;

  private final Provider<MyPublishModel> modelProvider;

  public MyPublishModule_ProvideUserModelFactory(MyPublishModule module,
      Provider<MyPublishModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyPublishContract.Model get() {
    // No caching happens here; each call reaches the provider and the module again.
    return provideUserModel(module, modelProvider.get());
  }

  public static MyPublishModule_ProvideUserModelFactory create(MyPublishModule module,
      Provider<MyPublishModel> modelProvider) {
    // Stores the arguments without calling them, so no model is made until get().
    return new MyPublishModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MyPublishContract.Model provideUserModel(MyPublishModule instance,
      MyPublishModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
