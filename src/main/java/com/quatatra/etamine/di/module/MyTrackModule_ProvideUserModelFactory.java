/*
 * Supplies the MyTrack model contract by getting a MyTrackModel from its provider and passing it
 * through MyTrackModule.provideUserModel. The static provideUserModel does the work, and get()
 * calls it.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.MyTrackContract;
import com.quatatra.etamine.mvp.model.MyTrackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyTrackModule_ProvideUserModelFactory implements Factory<MyTrackContract.Model> {
  private final MyTrackModule module;

  private final Provider<MyTrackModel> modelProvider;

  public MyTrackModule_ProvideUserModelFactory(MyTrackModule module,
      Provider<MyTrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyTrackContract.Model get() {
    // The provider is queried on each call, so this factory adds no reuse of its own.
    return provideUserModel(module, modelProvider.get());
  }

  public static MyTrackModule_ProvideUserModelFactory create(MyTrackModule module,
      Provider<MyTrackModel> modelProvider) {
    // Only stores the module and provider; nothing is resolved until get().
    return new MyTrackModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static MyTrackContract.Model provideUserModel(MyTrackModule instance, MyTrackModel model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
