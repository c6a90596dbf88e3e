/*
 * Supplies the EnterpriseCertificationListContract.Model binding. get() pulls an
 * EnterpriseCertificationListModel from modelProvider, passes it to the module's provideUserModel,
 * and returns the result typed as the contract interface. The static create and provideUserModel
 * methods let a caller build the factory or run the binding without holding one. A null from the
 * module becomes a NullPointerException instead of being handed on to the class being injected.
 */
package com.quatatra.etamine.di.module;

import com.quatatra.etamine.mvp.contract.EnterpriseCertificationListContract;
import com.quatatra.etamine.mvp.model.EnterpriseCertificationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EnterpriseCertificationListModule_ProvideUserModelFactory implements Factory<EnterpriseCertificationListContract.Model> {
  private final EnterpriseCertificationListModule module;
  /**
   * This provider is asked again on every get(), and this class keeps no model of its own between
   * calls.
   */
  private final Provider<EnterpriseCertificationListModel> modelProvider;

  public EnterpriseCertificationListModule_ProvideUserModelFactory(EnterpriseCertificationListModule module, Provider<EnterpriseCertificationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EnterpriseCertificationListContract.Model get() {
    return provideUserModel(module, modelProvider.get());
  }

  public static EnterpriseCertificationListModule_ProvideUserModelFactory create(EnterpriseCertificationListModule module, Provider<EnterpriseCertificationListModel> modelProvider) {
    return new EnterpriseCertificationListModule_ProvideUserModelFactory(module, modelProvider);
  }

  public static EnterpriseCertificationListContract.Model provideUserModel(EnterpriseCertificationListModule instance, EnterpriseCertificationListModel model) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
