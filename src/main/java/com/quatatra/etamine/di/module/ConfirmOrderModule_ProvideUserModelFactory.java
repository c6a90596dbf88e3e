/*
 * Factory that produces ConfirmOrderContract.Model. It obtains a ConfirmOrderModel from
 * modelProvider and routes it through ConfirmOrderModule.provideUserModel, throwing on a null
 * result. The create method constructs an instance for a component. The static provideUserModel
 * serves callers that already hold the model.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.ConfirmOrderContract;
import com.quatatra.etamine.mvp.model.ConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideUserModelFactory
    implements Factory<ConfirmOrderContract.Model> {
  private final ConfirmOrderModule module;

  private final Provider<ConfirmOrderModel> modelProvider;

  public ConfirmOrderModule_ProvideUserModelFactory(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmOrderContract.Model get() {
    // The model is fetched first and the module method runs second. A null from either path ends
    // in a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConfirmOrderModule_ProvideUserModelFactory create(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    return new ConfirmOrderModule_ProvideUserModelFactory(module, modelProvider);
  }

  /** Proxies {@link ConfirmOrderModule#provideUserModel(ConfirmOrderModel)}. */
  public static ConfirmOrderContract.Model provideUserModel(
      ConfirmOrderModule instance, ConfirmOrderModel model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
