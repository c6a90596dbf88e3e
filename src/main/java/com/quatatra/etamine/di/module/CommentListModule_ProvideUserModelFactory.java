/*
 * Dagger factory for CommentListContract.Model. Each get() takes a CommentListModel from its
 * provider, binds it through the module's provideUserModel and rejects null. create and the static
 * provideUserModel build the factory or apply the binding without one.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CommentListContract;
import com.quatatra.etamine.mvp.model.CommentListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommentListModule_ProvideUserModelFactory implements Factory<CommentListContract.Model> {
  private final CommentListModule module;

  // Queried on each get(). Because the factory holds no model, instance reuse depends solely on
  // this provider.
  private final Provider<CommentListModel> modelProvider;

  public CommentListModule_ProvideUserModelFactory(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentListContract.Model get() {
    // Obtaining the model comes before the module call, so a failure while building it is thrown
    // here.
    return provideUserModel(module, modelProvider.get());
  }

  public static CommentListModule_ProvideUserModelFactory create(CommentListModule module,
      Provider<CommentListModel> modelProvider) {
    return new CommentListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static CommentListContract.Model provideUserModel(CommentListModule instance,
      CommentListModel model) {
    // Throws NullPointerException with this message when the module returns null, as the provider
    // method is not nullable.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
