/*
 * Factory that makes the contract Model. It pulls a CommentSucceedModel from the injected
 * provider, passes it through the module's provideUserModel, and refuses a null result. The create
 * method builds an instance for a component to hold. The static provideUserModel does the same
 * conversion for a caller that already has the model in hand.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.CommentSucceedContract;
import com.quatatra.etamine.mvp.model.CommentSucceedModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommentSucceedModule_ProvideUserModelFactory implements Factory<CommentSucceedContract.Model> {
  private final CommentSucceedModule module;

  private final Provider<CommentSucceedModel> modelProvider;

  public CommentSucceedModule_ProvideUserModelFactory(
      CommentSucceedModule module, Provider<CommentSucceedModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommentSucceedContract.Model get() {
    // Asks modelProvider on every call, so whether the model is new each time depends on that
    // provider's own binding. If the module returns null, a NullPointerException with this message
    // is thrown.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentSucceedModule_ProvideUserModelFactory create(
      CommentSucceedModule module, Provider<CommentSucceedModel> modelProvider) {
    return new CommentSucceedModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link CommentSucceedModule#provideUserModel(CommentSucceedModel)}. */
  public static CommentSucceedContract.Model provideUserModel(
      CommentSucceedModule instance, CommentSucceedModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
